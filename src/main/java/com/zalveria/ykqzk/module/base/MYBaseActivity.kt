/*
 * Base activity that records whether it is in the foreground for PageStateOwner and applies the
 * shared window and bar styles on creation. Its lifecycle overrides are final, so subclasses
 * cannot skip the style or state updates.
 */
package com.zalveria.ykqzk.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import pagestate.PageStateOwner
import uihelper.ActivityStyleHelper

abstract class MYBaseActivity<VB: ViewBinding, VM: BaseViewModel> : BaseVMActivity<VB, VM>(), PageStateOwner {

    /**
     * Stays BACKGROUND until the first onResume.
     */
    override var pageState: PageState = PageState.BACKGROUND

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStyleHelper.applyWindowStyle(this)
        ActivityStyleHelper.applyBarStyle(this)
    }

    final override fun onPause() {
        super.onPause()

        pageState = PageState.BACKGROUND
    }

    final override fun onResume() {
        super.onResume()

        pageState = PageState.FOREGROUND
    }
}
