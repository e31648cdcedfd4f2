package com.ahzy.base.arch.list

import androidx.annotation.LayoutRes
import com.ahzy.base.arch.list.adapter.CommonAdapter

/**
 * The adapter of a list page: rows of layoutId with the row's item as variable 23 (viewModel),
 * and clicks and long presses going to the page.
 */
fun <T> createPageAdapter(fragment: BaseListFragment<*, *, T>, @LayoutRes layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(brLId = 23, itemCallback = ListHelper.getSimpleItemCallback(), listener = fragment) {
        // Every row uses this one layout, which must declare variables 23 and 17.
        override fun getLayoutId(): Int = layoutId
    }
