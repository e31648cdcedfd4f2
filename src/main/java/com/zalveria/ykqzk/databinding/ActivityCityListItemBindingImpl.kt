/*
 * Fills a saved-city row from three plain variables, none of them observed. Each setter stores its
 * value, sets its own dirty bit and requests a rebind, and executeBindings then updates only the
 * views that value feeds. The edit flag drives the ImageView's visibility, and the listener goes
 * on that same ImageView. The Pair supplies the name from its Region and the temperature from its
 * Hour24.
 */
package com.zalveria.ykqzk.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewBindingAdapters
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.data.net.response.Hour24
import visibility.ViewVisibilityAdapter

/**
 * The row shows the city's name and, once loaded, its temperature; the delete button shows in
 * edit mode and hands its clicks to the row's listener.
 */
class ActivityCityListItemBindingImpl : ActivityCityListItemBinding {

    /**
     * Dirty bits: 0x1 isEdit, 0x2 listener, 0x4 view model, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Zero observed slots. All four views come from layout tags and none is found by id.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setIsEdit(isEdit: Boolean?) {
        this.mIsEdit = isEdit
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    override fun setOnItemClickListener(onItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = onItemClickListener
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: Pair<Region, Hour24>?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            // Ids 11, 17 and 23 map to isEdit, the listener and the Pair. A value of the wrong
            // class throws ClassCastException in the cast.
            11 -> setIsEdit(value as Boolean?)
            17 -> setOnItemClickListener(value as View.OnClickListener?)
            23 -> setViewModel(value as Pair<Region, Hour24>?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if ((dirtyFlags and 0x9L) != 0L) {
            // A null flag counts as false, so the button stays hidden until isEdit is true.
            ViewVisibilityAdapter.setVisible(mboundView3, mIsEdit == true)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // A null listener is passed on as it is, and it is set on the ImageView rather than on
            // the row root.
            ViewBindingAdapters.setOnClick(mboundView3, mOnItemClickListener)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, mViewModel?.first?.name)
            // A temp of 23 shows as "23℃". A missing Hour24 or temp clears this text, so a row
            // shows its name before its weather arrives.
            TextViewBindingAdapter.setText(mboundView2, mViewModel?.second?.temp?.let { "$it℃" })
        }
    }
}
