/*
 * Holds the selector screen's state: the type read from the arguments bundle, which is 0 when the
 * key is absent, and a title LiveData for the page.
 */
package com.zalveria.ykqzk.module.home_page.selector

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

class SelectorViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val type = bundle.getInt("type")

    val title = MutableLiveData("")

}
