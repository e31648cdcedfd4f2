/*
 * Binds a purchase screen's button and two layouts to click handlers on its page fragment. It
 * observes no LiveData, and executeBindings acts only on a full rebind, when it sets the listeners
 * and the button's look. Clicks go through BindingClickListener ids to _internalCallbackOnClick,
 * which opens a configured shop page for id 1 and returns to the previous screen for ids 2 and 3.
 */
package com.zalveria.ykqzk.databinding

import bindingadapter.ViewBindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.util.AdOptionUtil
import com.zalveria.ykqzk.data.adapter.bindClickScale
import com.zalveria.ykqzk.module.home_page.selector.purchase.PurchaseFragment
import com.zalveria.ykqzk.module.home_page.selector.purchase.PurchaseViewModel
import listener.BindingClickListener
import toast.ToastUtil

class FragmentPurchaseBindingImpl : FragmentPurchaseBinding, BindingClickListener.ClickCallback {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * 0x1 marks a page change and 0x4 a full rebind; -1 keeps everything pending until the
     * constructor's invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: Button
    private val mboundView2: LinearLayout
    private val mboundView3: LinearLayout
    private val mCallback21: View.OnClickListener
    private val mCallback20: View.OnClickListener
    private val mCallback19: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * Zero observed field slots, which is why onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as Button
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as LinearLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.setTag(null)
        setRootTag(root)
        // listeners
        mCallback21 = BindingClickListener(this, 3)
        mCallback20 = BindingClickListener(this, 2)
        // Id 1 is the button, id 2 view 2 and id 3 view 3.
        mCallback19 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        if (mDirtyFlags != 0L) true else false
    }

    override fun setPage(page: PurchaseFragment?) {
        this.mPage = page
        synchronized(this) {
            // executeBindings never checks 0x1, so setting the page re-runs no binding; the click
            // handlers read mPage when a click happens.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: PurchaseViewModel?) {
        // The view model is only stored: no dirty bit, no property notification and no rebind.
        this.mViewModel = viewModel
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as PurchaseFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as PurchaseViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit remains, so the next executeBindings installs the
            // listeners.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The button gets 0.8 press scaling, an 8.0 corner radius and id 1; the layouts get ids 2
        // and 3.
        if ((dirtyFlags and 0x4L) != 0L) {
            bindClickScale(this.mboundView1, 0.8f)
            ViewBindingAdapters.setCornerRadius(this.mboundView1, 8.0f)
            ViewBindingAdapters.setOnClick(this.mboundView1, this.mCallback19)
            ViewBindingAdapters.setOnClick(this.mboundView2, this.mCallback20)
            ViewBindingAdapters.setOnClick(this.mboundView3, this.mCallback21)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            0x1 -> {
                val page = mPage
                if (page != null) {
                    // open the configured shop page, or ask the user to buy it on Taobao
                    val url = AdOptionUtil.getValue("buy_hardware_url")
                    // A null option value ends the click with no page and no toast.
                    if (url != null) {
                        if (url != "") {
                            WebPageFragment.start(page, url, "获取硬件")
                        } else {
                            ToastUtil.show(page, "请前往淘宝自行购买")
                        }
                    }
                }
            }
            // Both layouts simply pop the page.
            0x2, 0x3 -> {
                val page = mPage
                if (page != null) {
                    page.popBack()
                }
            }
        }
    }
}
