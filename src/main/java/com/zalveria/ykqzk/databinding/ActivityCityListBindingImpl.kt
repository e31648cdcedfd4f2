/*
 * Drives the edit button of the saved-city list. Its label follows the view model's editMode
 * LiveData, observed in slot 0. A click inverts that LiveData, which marks the label dirty and
 * rebinds it. The click listener is created once in the constructor and attached only on a full
 * rebind.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewBindingAdapters
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home_page.city.CityListActivity
import com.zalveria.ykqzk.module.home_page.city.CityListViewModel
import listener.BindingClickListener

/**
 * The edit button names the mode it leaves and switches the view model's edit mode.
 */
class ActivityCityListBindingImpl : ActivityCityListBinding, BindingClickListener.ClickCallback {

    companion object {
        /**
         * Only the RecyclerView is found by id, in slot 2. Slots 0 and 1 are the root and the edit
         * button.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.recycler_view, 2) }
    }

    /**
     * Dirty bits: 0x1 edit mode, 0x2 page, 0x4 view model, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    /**
     * Created once, with this binding as its callback and id 1, so rebinding never swaps the
     * listener.
     */
    private val mCallback1: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[2] as RecyclerView) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        setRootTag(root)
        // Built before invalidateAll, so the first full pass has a listener to attach.
        mCallback1 = BindingClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun setPage(page: CityListActivity?) {
        this.mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: CityListViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            18 -> setPage(value as CityListActivity?)
            23 -> setViewModel(value as CityListViewModel?)
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0xd means edit mode, view model or full rebind. If editMode holds true the label is
        // city_edit_done; if it holds false, holds null or there is no view model, the label is
        // city_edit.
        if ((dirtyFlags and 0xdL) != 0L) {
            val editMode = mViewModel?.editMode
            updateLiveDataRegistration(0, editMode)
            val text = if (editMode?.value == true) R.string.city_edit_done else R.string.city_edit
            TextViewBindingAdapter.setText(mboundView1, mboundView1.resources.getString(text))
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Only the full-rebind bit attaches the listener, so later edit mode changes leave it
            // in place.
            ViewBindingAdapters.setOnClick(mboundView1, mCallback1)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        // sourceId is ignored, since there is one callback. A null value becomes true, true
        // becomes false and false becomes true. The new value reaches onFieldChange for slot 0, so
        // the label flips on the next pass. With no view model the click does nothing.
        mViewModel?.editMode?.let { it.value = it.value != true }
    }
}
