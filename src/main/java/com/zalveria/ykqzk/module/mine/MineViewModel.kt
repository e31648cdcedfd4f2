/*
 * Mine-page view model extending AhzyMineViewModel, with an injected MainApi.
 */
package com.zalveria.ykqzk.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.zalveria.ykqzk.data.net.MainApi

class MineViewModel(app: Application, private val mainApi: MainApi) : AhzyMineViewModel(app)
