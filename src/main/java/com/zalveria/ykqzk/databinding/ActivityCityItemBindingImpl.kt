/*
 * Puts a Region's name into the row's single TextView. The region is set directly and not
 * observed, so a changed name shows only after setViewModel is called again.
 */
package com.zalveria.ykqzk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zalveria.ykqzk.data.bean.Region

/**
 * The row shows the region's name.
 */
class ActivityCityItemBindingImpl : ActivityCityItemBinding {

    /**
     * Bit 0x1 marks a new region and 0x2 the full rebind that the constructor requests.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    /**
     * Zero observed slots, which is why onFieldChange always returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.mboundView0 = bindings[0] as TextView
        this.mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun setViewModel(viewModel: Region?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Any id other than 23 is refused, which tells the caller the variable is not in this
        // layout.
        if (23 != variableId) return false
        setViewModel(value as Region?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0x3 covers either bit. A null region or name leaves the text empty.
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(mboundView0, mViewModel?.name)
        }
    }
}
