package com.zalveria.ykqzk.module.home_page

import android.app.Application
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

/**
 * Holds the API client and the page the home cards act on. The base class takes the application.
 */
class HomePageViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app) {

    /** The page whose cards open the brand selector; the layout reads it from here. */
    var actionTarget: HomePageFragment? = null
        private set

    fun setViewModelAction(page: HomePageFragment) {
        actionTarget = page
    }
}
