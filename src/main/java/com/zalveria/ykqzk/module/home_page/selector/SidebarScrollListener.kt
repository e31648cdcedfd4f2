/*
 * Keeps the letter sidebar's highlight in step with the brand list. Scroll state changes are
 * stored in the fragment's shared scrollState. Each onScrolled call while that state is not -1
 * finds the first visible brand's initial and selects the matching sidebar letter. When the list
 * goes idle the state is reset to -1, so later onScrolled calls are ignored until the next state
 * change.
 */
package com.zalveria.ykqzk.module.home_page.selector

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzj.sidebar.SideBarSortView
import com.zalveria.ykqzk.data.bean.BrandBean

/**
 * 使侧边栏和列表的滚动同步
 */
class SidebarScrollListener(
    val fragment: SelectorFragment,
    val brandList: ArrayList<BrandBean>,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fragment.scrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // -1 means no scroll state change has been seen since the last idle.
        if (fragment.scrollState != -1) {
            //获取当前recyclerView第一个item对应的position
            val firstPosition = when (val layoutManager = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    layoutManager.findFirstVisibleItemPosition()
                }
                else -> {
                    // Layout managers other than LinearLayoutManager fall back to position 0, so
                    // the first brand's letter is used.
                    0
                }
            }
            //根据第一个item的name首字母完成侧边栏定位
            val sidebar = fragment.binding.sidebar
            // brandList must be the same list, in the same order, as the one submitted to the
            // adapter, so positions line up.
            val nameWord = brandList[firstPosition].getNameWord()
            if (sidebar.mListener != null) {
                val sortView = sidebar.mSortView
                //高亮侧边栏中与首字母对应的字母
                for (index in 0 until 27) {
                    if (SideBarSortView.mList[index] == nameWord && sortView.mSelectIndex != index) {
                        sortView.mSelectIndex = index
                        sortView.invalidate()
                    }
                }
            }
            //如果RecyclerView停下来了，需要更新标志位
            if (fragment.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                fragment.scrollState = -1
            }
        }
    }
}
