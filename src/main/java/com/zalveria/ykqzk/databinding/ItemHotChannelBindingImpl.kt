/*
 * Binds one hot-channel cell whose root TextView shows the name from a BrandBean. Setting the view
 * model marks bit 0x1 and schedules a rebind, and invalidateAll replaces the flags with 0x2.
 * executeBindings snapshots and zeroes the flags, then writes the text whenever either bit was
 * set.
 */
package com.zalveria.ykqzk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zalveria.ykqzk.data.bean.BrandBean

/**
 * A cell of the hot brand list: the brand's name.
 */
class ItemHotChannelBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemHotChannelBinding(bindingComponent, root, 0) {

    /** Bit 0x1 is the item, 0x2 the full rebind. */
    private var mDirtyFlags: Long = -1
    /**
     * With one requested slot and no id map, slot 0 holds the root, so the layout's root must be a
     * TextView or this cast throws.
     */
    private val mboundView0: TextView = bindings[0] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        mboundView0.tag = null
        setRootTag(root)
        // Kotlin runs this block after mDirtyFlags and mboundView0 are initialised, so
        // invalidateAll overwrites the starting -1 with 0x2.
        invalidateAll()
    }

    override fun setViewModel(viewModel: BrandBean?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 23) return false
        setViewModel(variable as BrandBean?)
        return true
    }

    override fun executeBindings() {
        // The flags are read and cleared in one locked step, so a setViewModel that lands during a
        // pass leaves its bit set for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(mboundView0, mViewModel?.brandName)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false
}
