package com.zalveria.ykqzk.module.home_page

import android.app.Application
import com.zalveria.ykqzk.data.net.MainApi
import com.zalveria.ykqzk.module.base.MYBaseViewModel

/**
 * Holds the API client only. The base class takes the application.
 */
class HomePageViewModel(app: Application, val mainApi: MainApi) : MYBaseViewModel(app)
