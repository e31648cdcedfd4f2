/*
 * Turns a LiveData of seconds into text. setCountDown, also reached through setVariable with id 4,
 * observes the LiveData as local field 0, stores it and sets dirty bit 0x1. Each later emission
 * reaches onFieldChange, which sets the same bit. executeBindings takes and clears the flags under
 * the lock and writes the current value into the text view in slot 1. Bit 0x2 from invalidateAll
 * forces the same write.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.zalveria.ykqzk.R

/**
 * The unlock dialog: shows the seconds left of its countdown.
 */
class DialogUnlockBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogUnlockBinding(bindingComponent, root, 1, bindings[2] as ImageView, bindings[3] as TextView) {
    /** Bits: 0x1 the countdown (a new LiveData or value), 0x2 full rebind. */
    private var mDirtyFlags: Long = -1
    private val mboundView0: View = bindings[0] as View
    private val mboundView1: TextView = bindings[1] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    /**
     * mapBindings found slots 0 and 1 by their tags, so those tags are cleared once mapped.
     * invalidateAll then replaces the starting -1 with 0x2 and schedules the first rebind.
     */
    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setCountDown(countDown: MutableLiveData<Int>?) {
        // Registering first moves the observation of local field 0 to the new LiveData, so
        // emissions from a replaced one no longer mark this binding dirty.
        updateLiveDataRegistration(0, countDown)
        mCountDown = countDown
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 4) return false
        @Suppress("UNCHECKED_CAST")
        setCountDown(variable as MutableLiveData<Int>?)
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // Either bit rewrites the text. A value of 30 becomes "30s", while a null LiveData or a
        // LiveData with no value yet sets null text.
        if ((dirtyFlags and 0x3L) != 0L) {
            val seconds = mCountDown?.value
            TextViewBindingAdapter.setText(mboundView1, if (seconds == null) null else "${seconds}s")
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only a change of the countdown, local field 0 with field id 0, is accepted. Returning
        // true lets the base class schedule a rebind.
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    companion object {
        /** Views with ids but no binding expressions, by their slot in mapBindings' array. */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.img_close, 2)
            put(R.id.tv_sure, 3)
        }
    }
}
