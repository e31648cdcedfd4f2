/*
 * Concrete binding for the search list page. It observes two LiveData objects from the view model:
 * a title shown in one text view, and an empty flag that toggles a second text view, held in local
 * field slots 0 and 1. Setters and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots the flags and refreshes only the parts whose mask matches, and the
 * other four views are only located by id for the base.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeAdView
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.home_page.selector.search.SearchListFragment
import com.zalveria.ykqzk.module.home_page.selector.search.SearchListViewModel

/**
 * The brand search page: the view model's title on top, and a "not found" line shown while the
 * filtered list is empty.
 */
class SearchFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : SearchFragmentListBinding(
    bindingComponent, root, 2,
    bindings[5] as ATNativeAdView,
    bindings[6] as LinearLayout,
    bindings[4] as RecyclerView,
    bindings[3] as EditText
) {
    /**
     * Bits: 0x1 title value, 0x2 empty flag value, 0x4 page, 0x8 view model, 0x10 full rebind.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Slots 0 to 2 are not in sViewsWithIds, so mapBindings finds them through the layout's tags;
     * slots 3 to 6 come from the id map, seven slots in all.
     */
    private val mboundView0: View = bindings[0] as View
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: TextView = bindings[2] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setPage(page: SearchListFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // Notifies id 18 for listeners, but 0x4 is in neither executeBindings mask, so a new page
        // alone rewrites no view.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SearchListViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            18 -> setPage(variable as SearchListFragment?)
            23 -> setViewModel(variable as SearchListViewModel?)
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
        val viewModel = mViewModel
        // 0x19 combines the title bit 0x1, the view model bit 0x8 and the full rebind bit 0x10. A
        // new view model therefore re-registers the title LiveData, because the old one belongs to
        // the previous model.
        if ((dirtyFlags and 0x19L) != 0L) {
            val title = viewModel?.titleLiveData
            // Moves the observer in slot 0 to the new LiveData, or drops it when the view model is
            // null. The LiveData is observed only once a lifecycle owner has been set on the
            // binding.
            updateLiveDataRegistration(0, title)
            TextViewBindingAdapter.setText(mboundView1, title?.value)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            val isEmpty = viewModel?.isEmptyLiveData
            updateLiveDataRegistration(1, isEmpty)
            // The view shows only when the flag's value is true; a null view model, LiveData or
            // value hides it.
            mboundView2.visibility = if (isEmpty?.value == true) View.VISIBLE else View.GONE
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only fieldId 0, a whole-value change, from slot 0 or 1 counts. Example: the empty flag's
        // LiveData changes in slot 1, and 1 shl 1 gives 0x2, which matches 0x1a but not 0x19, so
        // only the visibility is refreshed. Returning true lets the base class request the rebind.
        if (fieldId != 0 || localFieldId > 1) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    companion object {
        /** Views with ids but no binding expressions, by their slot in mapBindings' array. */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.search_et, 3)
            put(R.id.recycler_view, 4)
            put(R.id.ad_container, 5)
            put(R.id.ad_frame, 6)
        }
    }
}
