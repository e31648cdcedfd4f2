/*
 * Open view model base extending AhzyViewModel without adding members.
 */
package com.zalveria.ykqzk.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
}
