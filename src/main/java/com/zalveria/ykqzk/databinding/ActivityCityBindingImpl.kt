/*
 * Keeps the city search screen's views in step with CityViewModel. Setters and LiveData callbacks
 * only set dirty bits and request a rebind, and executeBindings later reads those bits to refresh
 * just the views they affect. The query and location region LiveData are observed in slots 0 and 1
 * and registered again on each pass that touches them, so a new view model moves the observers to
 * its own LiveData. Text typed into the query field flows back through an inverse listener, which
 * is attached on a full rebind.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home_page.city.CityActivity
import com.zalveria.ykqzk.module.home_page.city.CityViewModel

/**
 * The query field is bound both ways to the view model's query; the location button shows the
 * located region's name.
 */
class ActivityCityBindingImpl : ActivityCityBinding {

    companion object {
        /**
         * Maps the four RecyclerViews' ids to slots 3 to 6 of the bindings array. Slots 0 to 2
         * hold the tagged root, the query field and the location text.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rv_city, 3)
            put(R.id.rv_hot, 4)
            put(R.id.rv_pick, 5)
            put(R.id.rv_query, 6)
        }
    }

    /**
     * Dirty bits: 0x1 query, 0x2 location region, 0x4 page, 0x8 view model, 0x10 full rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: EditText
    private val mboundView2: TextView

    /** Typing in the query field goes back to the view model's query. */
    private val mboundView1androidTextAttrChanged = InverseBindingListener {
        // Writing the query LiveData fires onFieldChange for slot 0, which marks bit 0x1, so the
        // next pass sets this same text back on the field.
        mViewModel?.query?.value = TextViewBindingAdapter.getTextString(mboundView1)
    }

    /**
     * Finds the seven views once: mapBindings walks the layout and returns them indexed by slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    /**
     * The 2 is the number of observed LiveData slots, the query and the location region.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 2,
        bindings[3] as RecyclerView, bindings[4] as RecyclerView, bindings[5] as RecyclerView, bindings[6] as RecyclerView
    ) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as EditText
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        setRootTag(root)
        // Starts with only the full-rebind bit, so the first pass fills every view and attaches
        // the text watcher.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun setPage(page: CityActivity?) {
        this.mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: CityViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            18 -> setPage(value as CityActivity?)
            23 -> setViewModel(value as CityViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Local field 0 is the query LiveData and 1 the location region LiveData.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId > 1 || fieldId != 0) return false
        // Slot 0 sets 0x1 and slot 1 sets 0x2, which are the query and location region bits.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit and is bound on a later pass instead of being lost.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0x19 means query, view model or full rebind. For example, a new view model (0x8)
        // refreshes both texts, while a location change alone (0x2) skips this block.
        if ((dirtyFlags and 0x19L) != 0L) {
            val query = mViewModel?.query
            updateLiveDataRegistration(0, query)
            TextViewBindingAdapter.setText(mboundView1, query?.value)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            val locationRegion = mViewModel?.locationRegion
            updateLiveDataRegistration(1, locationRegion)
            TextViewBindingAdapter.setText(mboundView2, locationRegion?.value?.name)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(mboundView1, null, null, null, mboundView1androidTextAttrChanged)
        }
    }
}
