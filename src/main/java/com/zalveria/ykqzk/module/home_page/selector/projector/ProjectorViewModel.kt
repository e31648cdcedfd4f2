/*
 * Holds projector screen state built from the fragment arguments: the brand name and the initial
 * usable flag, plus live values for the current usable status and step index.
 */
package com.zalveria.ykqzk.module.home_page.selector.projector

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

class ProjectorViewModel(
    app: Application,
    val mainApi: MainApi,
    bundle: Bundle
) : MYBaseViewModel(app) {

    val brand: String? = bundle.getString("brand")
    val usable: Boolean = bundle.getBoolean("usable")
    /**
     * Starts false; ProjectorFragment sets it from usable, and the confirm listener sets it true.
     */
    val usableStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    val stepIndex = MutableLiveData<Int>(1)
}
