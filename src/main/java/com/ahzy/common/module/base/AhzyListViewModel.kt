/*
 * Abstract list view model over T that adds nothing to BaseListViewModel.
 */
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
