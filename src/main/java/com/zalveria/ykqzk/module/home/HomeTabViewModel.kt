package com.zalveria.ykqzk.module.home

import android.app.Application
import com.zalveria.ykqzk.module.base.MYBaseViewModel

/**
 * The home tabs hold no state of their own.
 */
class HomeTabViewModel(app: Application) : MYBaseViewModel(app)
