package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.AhzyViewModel

/**
 * Mine page state on top of AhzyViewModel; it holds only hasNewVersion.
 */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /** True once an update check finds a newer version. The maker's update server is not here, so nothing sets it. */
    val hasNewVersion = MutableLiveData<Boolean>()
}
