package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import pagestate.PageStateOwner

/**
 * The "mine" page. Its layout is the app's fragment_mine, found by name as a library page finds the
 * layout the app puts in its place; createTitleView gives the top bar's centre.
 */
abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>(), PageStateOwner {

    override var pageState: PageState = PageState.FOREGROUND

    abstract fun createTitleView(): TextView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Looked up by name at run time, so the app must ship a layout named fragment_mine;
        // getIdentifier gives 0 when it does not, and inflating 0 fails.
        val layoutId = resources.getIdentifier("fragment_mine", "layout", requireContext().packageName)
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no top bar, createTitleView is not called at all.
        topBar?.setCenterView(createTitleView())
    }
}
