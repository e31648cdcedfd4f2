/*
 * Wires a list page's views to its view model once the base page has set them up. The layout comes
 * from getLayoutConfig() when that names one, else from the VB type. Views are found by resource
 * name, and any missing one just skips its step. Each listData update resubmits the list, toggles
 * the empty view and ends the refresh spinner.
 */
package com.ahzy.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.topon.module.common.PageState
import config.PageConfig
import listener.ItemActionListener
import pagestate.PageStateOwner

/**
 * A list page. Its layout names the list recycler_view, the refresh wrapper refresh_layout_view
 * and the frame for page states app_page_state_container; the list shows the view model's
 * listData through pageAdapter, and the empty layout of getLayoutConfig() shows in that frame
 * while the list is empty.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMFragment<VB, VM>(), ItemActionListener<T>, PageStateOwner {

    abstract val pageAdapter: CommonAdapter<T>

    override var pageState: PageState = PageState.FOREGROUND

    open fun getLayoutConfig(): PageConfig.Builder = PageConfig.Builder()

    open fun isRefreshEnabled(): Boolean = true

    open fun hasLoadMore(): LoadMoreType = LoadMoreType.NONE

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val layoutId = getLayoutConfig().mLayoutId
        // A layout id of 0 means no layout was configured, so the VB type argument is inflated
        // instead.
        if (layoutId == 0) return super.createBinding(inflater, container)
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) as VB
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding.root
        root.findViewById<RecyclerView>(viewId("recycler_view"))?.adapter = pageAdapter
        val refreshLayout = root.findViewById<SwipeRefreshLayout>(viewId("refresh_layout_view"))
        refreshLayout?.isEnabled = isRefreshEnabled()
        refreshLayout?.setOnRefreshListener { viewModel.refresh() }
        val emptyLayoutId = getLayoutConfig().mEmptyLayoutId
        // The empty view is inflated only when both the frame and an empty layout exist, and it
        // starts hidden until the first list arrives.
        val emptyView = root.findViewById<ViewGroup>(viewId("app_page_state_container"))?.takeIf { emptyLayoutId != 0 }
            ?.let { frame -> layoutInflater.inflate(emptyLayoutId, frame, false).also { it.isVisible = false; frame.addView(it) } }
        viewModel.listData.observe(viewLifecycleOwner) { items ->
            pageAdapter.submitList(items)
            emptyView?.isVisible = items.isEmpty()
            // Clears the spinner a pull started, since refresh() only reloads and never stops it.
            refreshLayout?.isRefreshing = false
        }
    }

    /**
     * Resolves a view id from its name in the app's package at run time; getIdentifier gives 0
     * when the name is absent.
     */
    private fun viewId(name: String): Int = resources.getIdentifier(name, "id", requireContext().packageName)
}
