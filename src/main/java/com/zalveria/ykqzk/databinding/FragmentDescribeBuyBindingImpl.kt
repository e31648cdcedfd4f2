/*
 * Attaches one click listener, to the view in slot 1, and only on a full rebind: invalidateAll
 * sets bit 0x4, and executeBindings acts on that bit alone. setPage and setViewModel store their
 * value, set bits 0x1 and 0x2, notify ids 18 and 23 and request a rebind, but those bits change no
 * view. A click is routed with source id 1 to _internalCallbackOnClick, which reads mPage at that
 * moment. A page set after the listener was attached is therefore still used.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewBindingAdapters
import com.anythink.nativead.api.ATNativeAdView
import com.rainy.dialog.DialogFactory
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home_page.describe.BindUnlockDialog
import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyFragment
import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyViewModel
import listener.BindingClickListener
import listener.BindingClickListener.ClickCallback

/**
 * The hardware page: its unlock button (source 1) opens the unlock dialog.
 */
class FragmentDescribeBuyBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentDescribeBuyBinding(bindingComponent, root, 0, bindings[2] as ATNativeAdView, bindings[3] as LinearLayout),
    ClickCallback {
    /** Bits: 0x1 page, 0x2 view model, 0x4 full rebind. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: View = bindings[0] as View
    private val mboundView1: View = bindings[1] as View
    /**
     * Built once with source id 1, so every full rebind attaches this same listener.
     */
    private val mCallback1: View.OnClickListener = BindingClickListener(this, 1)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setPage(page: DescribeBuyFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: DescribeBuyViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * 18 and 23 are the ids setPage and setViewModel notify. Any other id stores nothing and
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> setPage(variable as DescribeBuyFragment?)
            23 -> setViewModel(variable as DescribeBuyViewModel?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // The setters' bits 0x1 and 0x2 are cleared above without any effect on the views.
        if ((dirtyFlags and 0x4L) != 0L) {
            ViewBindingAdapters.setOnClick(mboundView1, mCallback1)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Zero local fields are registered, so no field change is ever reported.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // Clicks do nothing while no page is set.
        val page = mPage ?: return
        // Each click builds a new unlock dialog around the page and shows it from that page.
        DialogFactory.create(BindUnlockDialog(page)).show(page)
    }

    companion object {
        /** Views with ids but no binding expressions, by their slot in mapBindings' array. */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ad_container, 2)
            put(R.id.ad_frame, 3)
        }
    }
}
