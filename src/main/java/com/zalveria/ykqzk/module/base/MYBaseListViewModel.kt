/*
 * Shared list view model base over AhzyListViewModel, adding no members.
 */
package com.zalveria.ykqzk.module.base

import android.app.Application
import com.ahzy.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {

}
