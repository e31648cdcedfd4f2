/*
 * Binds a selector screen's layout to its page fragment and view model. Setters and the title
 * LiveData observer only OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views whose bits are set. Two click
 * listeners, with source ids 1 and 2, route to _internalCallbackOnClick, which reads the page at
 * click time.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.FragmentNavigator
import com.anythink.nativead.api.ATNativeAdView
import com.lzj.sidebar.SideBarLayout
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home_page.selector.SelectorFragment
import com.zalveria.ykqzk.module.home_page.selector.SelectorViewModel
import com.zalveria.ykqzk.module.home_page.selector.search.SearchListFragment
import listener.BindingClickListener
import listener.BindingClickListener.ClickCallback
import bindingadapter.ViewBindingAdapters

class FragmentSelectorBindingImpl : FragmentSelectorBinding, ClickCallback {
    /**
     * Every bit starts set, so the binding counts as dirty even before the constructor's
     * invalidateAll runs. Bits: 0x1 title value, 0x2 page, 0x4 view model, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: LinearLayout
    private val mboundView3: TextView
    /**
     * mCallback10 carries source id 2 and mCallback9 carries id 1; a click on either reaches
     * _internalCallbackOnClick with that id.
     */
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?

    // executeBindings() 绑定实际的变化。
    override fun executeBindings() {
        // Works on a snapshot, so bits set by setters or the observer while this pass runs stay in
        // the field and start the next pass.
        var mDirtyFlags: Long
        synchronized(this) {
            // 记录了本来 UI 的各个属性状态（用于判断）
            mDirtyFlags = this.mDirtyFlags
            // 清空待处理的属性状态
            this.mDirtyFlags = 0.toLong()
        }
        val viewModel = mViewModel
        var name: String? = null
        // 0xd covers the title value, a new view model and a full rebind. A new page alone
        // (0x2) leaves the title unchanged.
        if ((mDirtyFlags and 0xd.toLong()) != 0L) {
            // Registering under local id 0 routes later changes of this LiveData to onFieldChange;
            // with no view model, the slot is registered to null.
            val liveData = if (viewModel != null) viewModel.title else null
            updateLiveDataRegistration(0, liveData)
            val value = liveData?.value
            val c = StringBuilder()
            c.append("选择")
            c.append(value)
            c.append("品牌")
            name = c.toString()
        }
        // Only a full rebind reapplies the corner radius and listeners. For example, setViewModel
        // alone gives 0x4, which passes the 0xd mask but not 0x8.
        if ((mDirtyFlags and 0x8.toLong()) != 0L) {
            ViewBindingAdapters.setCornerRadius(this.mboundView1, 6f)
            ViewBindingAdapters.setOnClick(
                this.mboundView1, mCallback9
            )
            ViewBindingAdapters.setOnClick(
                this.mboundView2, mCallback10
            )
        }
        // This is the same mask that built name, so the fresh string is written here, never the
        // initial null.
        if ((mDirtyFlags and 0xd.toLong()) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, name)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x8 passes every mask in executeBindings, so all views are
            // refreshed anyway.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        // Local field 0 is the title LiveData registered in executeBindings; any other id is
        // ignored.
        @Suppress("UNCHECKED_CAST")
        return if (localFieldId != 0) false else onChangeViewModelTitle(obj as MutableLiveData<String>?, fieldId)
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        return when (variableId) {
            // These are the ids that setPage and setViewModel pass to notifyPropertyChanged; a
            // variable of the wrong type makes the cast throw.
            18 -> {
                setPage(variable as SelectorFragment?)
                true
            }
            23 -> {
                setViewModel(variable as SelectorViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setPage(page: SelectorFragment?) {
        this.mPage = page
        // 记录了当前属性变化
        synchronized(this) {
            // 0x2 matches no mask in executeBindings, so a new page changes no view; it is read
            // only when a click arrives.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // 通知状态变化
        notifyPropertyChanged(18)
        // 开始进行绑定
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SelectorViewModel?) {
        this.mViewModel = viewModel
        // 0x4 passes the 0xd mask, so the next pass re-registers the new view model's title and
        // rebuilds the heading.
        synchronized(this) {
            // 记录了当前属性变化
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // 通知状态变化
        notifyPropertyChanged(23)
        // 开始进行绑定
        super.requestRebind()
    }

    // 处理点击回调
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // 1：跳转到搜索列表页
            1 -> {
                val fragment: SelectorFragment? = this.mPage
                // With no page set, the click does nothing; otherwise the view model's type goes
                // under the key "type" before SearchListFragment starts.
                if (fragment != null) {
                    // 获取 ViewModel 中的类型
                    val type: Int = fragment.viewModel.type
                    val navigator = FragmentNavigator(fragment)
                    navigator.putArg("type", type)
                    navigator.startFragment(
                        SearchListFragment::class.java
                    )
                }
            }
            // 2代表返回按钮
            2 -> {
                val fragment = this.mPage
                fragment?.popBack()
            }
        }
    }

    private fun onChangeViewModelTitle(
        liveData: MutableLiveData<String>?,
        fieldId: Int
    ): Boolean {
        // fieldId 0 means the value itself changed; bit 0x1 plus the true result makes the next
        // pass rebuild the heading.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views with ids but no expressions fill slots 4 to 8 of the nine-slot mapBindings array
         * and go to the superclass constructor.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_search, 4)
            put(R.id.banner_container, 5)
            put(R.id.native_ad_container, 6)
            put(R.id.rv_a_z, 7)
            put(R.id.side_bar_layout, 8)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : super(
        bindingComponent, root, 1,
        mapBindings[6] as ATNativeAdView,
        mapBindings[5] as LinearLayout,
        mapBindings[7] as RecyclerView,
        mapBindings[4] as RecyclerView,
        mapBindings[8] as SideBarLayout
    ) {
        this.mboundView0 = mapBindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = mapBindings[1] as LinearLayout
        this.mboundView1.tag = null
        val linearLayout0 = mapBindings[2] as LinearLayout
        this.mboundView2 = linearLayout0
        linearLayout0.tag = null
        this.mboundView3 = mapBindings[3] as TextView
        this.mboundView3.tag = null
        setRootTag(root)
        // The listeners must exist before invalidateAll, because the full-rebind pass it schedules
        // attaches them.
        mCallback10 = BindingClickListener(this, 2)
        mCallback9 = BindingClickListener(this, 1)
        invalidateAll()
    }
}
