/*
 * Binds a TV screen layout to a TvFragment page and a TvViewModel. Setting a variable or receiving
 * a LiveData change ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits and redraws only the parts they mark. Fourteen BindingClickListener
 * callbacks, each built with its own id, send clicks back to _internalCallbackOnClick, which
 * dispatches on that id to the page. The title text depends on two LiveData fields, the usable
 * status and the page index, and on the view model's brand.
 */
package com.zalveria.ykqzk.databinding

import android.animation.ObjectAnimator
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.data.adapter.bindClickScale
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment
import com.zalveria.ykqzk.module.home_page.selector.tv.TvViewModel
import listener.BindingClickListener
import tracker.ActionTracker
import bindingadapter.ViewBindingAdapters

/**
 * The superclass receives 2 as the count of observed LiveData fields and views[18] as the red-dot
 * image, so the array from mapBindings must hold at least 19 entries.
 */
class FragmentTvBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    views: Array<Any?>,
) : FragmentTvBinding(component, view, 2, views[18] as ImageView), BindingClickListener.ClickCallback {
    /**
     * Starts as -1, with every bit set, until init calls invalidateAll and narrows it to 0x10.
     * Bits: 0x1 usable status changed, 0x2 page index changed, 0x4 page set, 0x8 view model set,
     * 0x10 full rebind, 0x20 and 0x40 title mode.
     */
    private var dirtyFlags: Long = -1

    /**
     * The digit in each name is the view's index in the mapped views array.
     */
    private val boundView0: FrameLayout
    private val boundView1: LinearLayout
    private val boundView10: FrameLayout
    private val boundView11: FrameLayout
    private val boundView12: View
    private val boundView13: TextView
    private val boundView14: ImageView
    private val boundView15: ImageView
    private val boundView16: ImageView
    private val boundView17: ImageView
    private val boundView2: TextView
    private val boundView3: QMUIRoundLinearLayout
    private val boundView4: QMUIRoundLinearLayout
    private val boundView5: ImageView
    private val boundView6: ImageView
    private val boundView7: QMUIRoundLinearLayout
    private val boundView8: QMUIRoundLinearLayout
    private val boundView9: QMUIRoundLinearLayout

    /**
     * Each callback is built in init with an id from 1 to 14, and that id selects the branch in
     * _internalCallbackOnClick.
     */
    private val callback39: View.OnClickListener?
    private val callback35: View.OnClickListener?
    private val callback43: View.OnClickListener?
    private val callback42: View.OnClickListener?
    private val callback36: View.OnClickListener?
    private val callback44: View.OnClickListener?
    private val callback37: View.OnClickListener?
    private val callback45: View.OnClickListener?
    private val callback33: View.OnClickListener?
    private val callback40: View.OnClickListener?
    private val callback38: View.OnClickListener?
    private val callback34: View.OnClickListener?
    private val callback46: View.OnClickListener?
    private val callback41: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds),
    )

    /**
     * Clearing each view's tag means the tag no longer holds a binding placeholder, and setRootTag
     * links the root view back to this binding.
     */
    init {
        boundView0 = (views[0] as FrameLayout).apply { setTag(null) }
        boundView1 = (views[1] as LinearLayout).apply { setTag(null) }
        boundView10 = (views[10] as FrameLayout).apply { setTag(null) }
        boundView11 = (views[11] as FrameLayout).apply { setTag(null) }
        boundView12 = (views[12] as View).apply { setTag(null) }
        boundView13 = (views[13] as TextView).apply { setTag(null) }
        boundView14 = (views[14] as ImageView).apply { setTag(null) }
        boundView15 = (views[15] as ImageView).apply { setTag(null) }
        boundView16 = (views[16] as ImageView).apply { setTag(null) }
        boundView17 = (views[17] as ImageView).apply { setTag(null) }
        boundView2 = (views[2] as TextView).apply { setTag(null) }
        boundView3 = (views[3] as QMUIRoundLinearLayout).apply { setTag(null) }
        boundView4 = (views[4] as QMUIRoundLinearLayout).apply { setTag(null) }
        boundView5 = (views[5] as ImageView).apply { setTag(null) }
        boundView6 = (views[6] as ImageView).apply { setTag(null) }
        boundView7 = (views[7] as QMUIRoundLinearLayout).apply { setTag(null) }
        boundView8 = (views[8] as QMUIRoundLinearLayout).apply { setTag(null) }
        boundView9 = (views[9] as QMUIRoundLinearLayout).apply { setTag(null) }
        setRootTag(view)
        // Id pairs: 1 on boundView1; 2 on boundView3; 3 on boundView4; 4 to 9 on boundView5 to
        // boundView9; 10 on boundView12; 11 to 14 on boundView13 to boundView17.
        callback39 = BindingClickListener(this, 7)
        callback35 = BindingClickListener(this, 3)
        callback43 = BindingClickListener(this, 11)
        callback42 = BindingClickListener(this, 10)
        callback36 = BindingClickListener(this, 4)
        callback44 = BindingClickListener(this, 12)
        callback37 = BindingClickListener(this, 5)
        callback45 = BindingClickListener(this, 13)
        callback33 = BindingClickListener(this, 1)
        callback40 = BindingClickListener(this, 8)
        callback38 = BindingClickListener(this, 6)
        callback34 = BindingClickListener(this, 2)
        callback46 = BindingClickListener(this, 14)
        callback41 = BindingClickListener(this, 9)
        // Requests the first rebind, in which the 0x10 bit attaches all click listeners and view
        // styling.
        invalidateAll()
    }

    /**
     * Replaces every pending bit with 0x10. That bit also falls inside the 0x1b mask, so the title
     * is recomputed as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10.toLong()
        }
        requestRebind()
    }

    /**
     * True while any bit is set and executeBindings has not yet consumed it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0.toLong()
        }
    }

    /**
     * Ids 18 and 23 are the binding variable ids for page and viewModel; any other id is rejected
     * with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as TvFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as TvViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x4, which lies outside every mask executeBindings tests, so no view is redrawn. Clicks
     * read mPage when they happen, so they use the new page.
     */
    override fun setPage(page: TvFragment?) {
        mPage = page
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Sets 0x8, which is part of the 0x1b mask, so the title and its LiveData registrations are
     * rebuilt for the new model.
     */
    override fun setViewModel(viewModel: TvViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the usable status and 1
     * is the page index.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOUsableStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            }

            1 -> {
                return onChangeViewModelOCount(`object` as MutableLiveData<Int?>?, fieldId)
            }

            else -> return false
        }
    }

    /**
     * fieldId 0 means the LiveData value itself changed. Any other field id is ignored, and false
     * means no rebind.
     */
    private fun onChangeViewModelOUsableStatus(
        ViewModelO: MutableLiveData<Boolean>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOCount(ViewModelO: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * The bits are swapped out under the lock, so changes that arrive during this pass set new
     * bits and schedule another pass.
     */
    public override fun executeBindings() {
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val viewModel = mViewModel
        var viewModelOUsableStatusGetValue = false
        // 0x1b covers a status change, a page-index change, a new view model and a full rebind.
        // Any of these re-reads the status and chooses a title mode.
        if ((flags and 0x1bL) != 0L) {
            val viewModelOUsableStatus = viewModel?.oUsableStatus
            updateLiveDataRegistration(
                0,
                viewModelOUsableStatus,
            )
            // A null model or a null value unboxes to false, which picks the title-with-count
            // mode.
            viewModelOUsableStatusGetValue =
                ViewDataBinding.safeUnbox(viewModelOUsableStatus?.value)
            if ((flags and 0x1bL) != 0L) {
                // 0x40: plain title, 0x20: title with count
                flags =
                    if (viewModelOUsableStatusGetValue) (flags or 0x40L) else (flags or 0x20L)
            }
        }
        var titlePrefix: String? = null
        var viewModellistGetValue: String? = null
        // Brand is inserted as a string template, so a null brand appears as the text "null".
        if ((flags and 0x60L) != 0L) {
            val brand = viewModel?.brand
            titlePrefix = if ((flags and 0x20L) != 0L) "${brand}详情(" else null
            viewModellistGetValue = if ((flags and 0x40L) != 0L) "${brand}详情" else null
        }
        var charSequence1: String? = null
        // The page index is observed only in count mode. In plain mode its registration is not
        // renewed during this pass.
        if ((flags and 0x20L) != 0L) {
            val viewModelOCount = viewModel?.pageIndex
            updateLiveDataRegistration(
                1,
                viewModelOCount,
            )
            // Example: brand "X" and a page index of 3 give the prefix "X" plus the suffix and
            // "(", then "3/15)". A null value prints "null/15)".
            charSequence1 = "$titlePrefix${viewModelOCount?.value}/15)"
        }
        // In count mode the composed text replaces the plain title. Outside the 0x1b mask the text
        // is left null, and it is not applied anyway.
        if ((flags and 0x1bL) != 0L) {
            if (!viewModelOUsableStatusGetValue) {
                viewModellistGetValue = charSequence1
            }
        } else {
            viewModellistGetValue = null
        }
        // 0x10 is set only by invalidateAll. Click handlers, corner radii and press scaling are
        // attached once per full rebind, not on every data change.
        if ((flags and 0x10L) != 0L) {
            // boundView1 carries id 1, which pops the page.
            ViewBindingAdapters.setOnClick(
                boundView1,
                callback33,
            )
            ViewBindingAdapters.setCornerRadius(boundView10, 200.0f)
            ViewBindingAdapters.setCornerRadius(boundView11, 200.0f)
            // Scale and corner radius are both applied to the same view. Each adapter call adds its
            // own behaviour to that view.
            bindClickScale(boundView12, 0.8f)
            ViewBindingAdapters.setCornerRadius(boundView12, 200.0f)
            ViewBindingAdapters.setOnClick(
                boundView12,
                callback41,
            )
            bindClickScale(boundView13, 0.8f)
            ViewBindingAdapters.setOnClick(
                boundView13,
                callback42,
            )
            bindClickScale(boundView14, 0.8f)
            ViewBindingAdapters.setOnClick(
                boundView14,
                callback43,
            )
            bindClickScale(boundView15, 0.8f)
            ViewBindingAdapters.setOnClick(
                boundView15,
                callback44,
            )
            bindClickScale(boundView16, 0.8f)
            ViewBindingAdapters.setOnClick(
                boundView16,
                callback45,
            )
            bindClickScale(boundView17, 0.8f)
            ViewBindingAdapters.setOnClick(
                boundView17,
                callback46,
            )
            ViewBindingAdapters.setOnClick(
                boundView3,
                callback34,
            )
            ViewBindingAdapters.setOnClick(
                boundView4,
                callback35,
            )
            ViewBindingAdapters.setOnClick(
                boundView5,
                callback36,
            )
            ViewBindingAdapters.setOnClick(
                boundView6,
                callback37,
            )
            ViewBindingAdapters.setOnClick(
                boundView7,
                callback38,
            )
            ViewBindingAdapters.setOnClick(
                boundView8,
                callback39,
            )
            ViewBindingAdapters.setOnClick(
                boundView9,
                callback40,
            )
        }
        if ((flags and 0x1bL) != 0L) {
            TextViewBindingAdapter.setText(
                boundView2, viewModellistGetValue,
            )
        }
    }

    /**
     * Every branch uses mPage, so clicks do nothing until a page is set.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        callbackArg_0: View?,
    ) {
        when (sourceId) {
            1 -> {
                mPage?.popBack()
            }

            // Id 3, on boundView4, fades the page's red dot out and back in over 100 ms, records
            // the action through ActionTracker, then increments the click counter and passes the
            // new count to maybeShowAd. The counter must already hold a value, because of the
            // non-null assertions.
            3 -> {
                val page = mPage
                if (page != null) {
                    // blink the red dot
                    val animator = ObjectAnimator.ofFloat(
                        page.binding.icReddot,
                        "alpha",
                        1.0f, 0.0f, 1.0f,
                    )
                    animator.setDuration(100L)
                    animator.start()
                    ActionTracker.track()
                    ActionTracker.report()
                    val clickCount = page.viewModel.clickCount
                    clickCount.value = page.viewModel.clickCount.value!! + 1
                    page.maybeShowAd(page.viewModel.clickCount.value!!)
                }
            }

            // All the remaining ids share one handler.
            2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                mPage?.onRedDotClicked()
            }
        }
    }

    companion object {
        private val sIncludes:
            ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the red-dot view id to array slot 18, the slot the primary constructor passes to
         * the superclass.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            // Slot 18 is the red dot passed to the superclass as an id-only view. It gets no tag
            // clearing and no binding here.
            sViewsWithIds.put(R.id.ic_reddot, 18)
        }
    }

}
