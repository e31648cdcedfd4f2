/*
 * View model for the purchase screen; it keeps a MainApi but adds no state or behaviour to
 * MYBaseViewModel.
 */
package com.zalveria.ykqzk.module.home_page.selector.purchase

import android.app.Application
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

class PurchaseViewModel(
    app: Application,
    private val mainApi: MainApi
) : MYBaseViewModel(app) {

}
