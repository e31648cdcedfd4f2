/*
 * Wires a projector screen's 18 views to its page fragment and view model, and routes their clicks
 * back to the page. The setters, the two observed LiveData fields and invalidateAll all OR bits
 * into mDirtyFlags, then request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads the usable status and step index as needed, and sets the header text. Every
 * clickable view shares one BindingClickListener callback keyed by an int id, which
 * _internalCallbackOnClick turns into a back press, an infrared dialog check or a remote test.
 */
package com.zalveria.ykqzk.databinding

import bindingadapter.ViewBindingAdapters
import android.hardware.ConsumerIrManager
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogFactory
import com.zalveria.ykqzk.data.adapter.bindClickScale
import com.zalveria.ykqzk.module.home_page.selector.projector.InfraredDialogBuilder
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorViewModel
import com.zalveria.ykqzk.module.home_page.selector.projector.UsableDialogBuilder
import listener.BindingClickListener
import tracker.ActionTracker

class FragmentProjectorBindingImpl : FragmentProjectorBinding, BindingClickListener.ClickCallback {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Bits: 0x1 step index changed, 0x2 usable status changed, 0x4 page set, 0x8 view model set,
     * 0x10 full rebind; 0x20 and 0x40 are only added to the local copy in executeBindings.
     * Starting at -1 marks every bit pending until the constructor's invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: FrameLayout
    private val mboundView11: FrameLayout
    private val mboundView12: View
    private val mboundView13: TextView
    private val mboundView14: ImageView
    private val mboundView15: ImageView
    private val mboundView16: ImageView
    private val mboundView17: ImageView
    private val mboundView2: TextView
    private val mboundView3: QMUIRoundLinearLayout
    private val mboundView4: QMUIRoundLinearLayout
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView7: QMUIRoundLinearLayout
    private val mboundView8: QMUIRoundLinearLayout
    private val mboundView9: QMUIRoundLinearLayout
    /**
     * Each listener carries the id passed in the constructor, not the number in its field name;
     * mCallback53 has id 1 and mCallback66 has id 14.
     */
    private val mCallback59: View.OnClickListener
    private val mCallback57: View.OnClickListener
    private val mCallback65: View.OnClickListener
    private val mCallback55: View.OnClickListener
    private val mCallback64: View.OnClickListener
    private val mCallback62: View.OnClickListener
    private val mCallback60: View.OnClickListener
    private val mCallback58: View.OnClickListener
    private val mCallback56: View.OnClickListener
    private val mCallback54: View.OnClickListener
    private val mCallback66: View.OnClickListener
    private val mCallback63: View.OnClickListener
    private val mCallback53: View.OnClickListener
    private val mCallback61: View.OnClickListener

    /**
     * Finds the 18 views of the layout by their binding tags; the array index matches the
     * mboundView suffix.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))

    /**
     * The 2 passed up is the number of observed field slots: slot 0 holds stepIndex and slot 1
     * holds usableStatus.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2) {
        this.mboundView0 = bindings[0] as FrameLayout
        // The tags used to find the views are cleared once mapped.
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as FrameLayout
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as FrameLayout
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as View
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = bindings[14] as ImageView
        this.mboundView14.setTag(null)
        this.mboundView15 = bindings[15] as ImageView
        this.mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as ImageView
        this.mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as ImageView
        this.mboundView17.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as QMUIRoundLinearLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as QMUIRoundLinearLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as QMUIRoundLinearLayout
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as QMUIRoundLinearLayout
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as QMUIRoundLinearLayout
        this.mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback59 = BindingClickListener(this, 7)
        mCallback57 = BindingClickListener(this, 5)
        mCallback65 = BindingClickListener(this, 13)
        mCallback55 = BindingClickListener(this, 3)
        mCallback64 = BindingClickListener(this, 12)
        mCallback62 = BindingClickListener(this, 10)
        mCallback60 = BindingClickListener(this, 8)
        mCallback58 = BindingClickListener(this, 6)
        mCallback56 = BindingClickListener(this, 4)
        mCallback54 = BindingClickListener(this, 2)
        mCallback66 = BindingClickListener(this, 14)
        mCallback63 = BindingClickListener(this, 11)
        mCallback53 = BindingClickListener(this, 1)
        mCallback61 = BindingClickListener(this, 9)
        // Replaces the -1 start value with only the full-rebind bit, so the first executeBindings
        // sets both the listeners and the text.
        invalidateAll()
    }

    /**
     * Any set bit, including a full rebind, counts as pending.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
        if (mDirtyFlags != 0L) true else false
    }

    override fun setPage(page: ProjectorFragment?) {
        this.mPage = page
        synchronized(this) {
            // 0x4 is outside the 0x1b mask, so a new page leaves the text unchanged; click
            // handlers read mPage only when a click happens.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        // 18 is the binding id for the page variable, the same id setVariable checks.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: ProjectorViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x8 is inside 0x1b, so a new view model makes executeBindings re-register and
            // re-read both LiveData fields.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Returns false for any id other than 18 or 23, which lets the caller know this layout has no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as ProjectorFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as ProjectorViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only fieldId 0, a change of the LiveData value as a whole, marks the step index dirty; any
     * other field id is ignored and returns false.
     */
    private fun onChangeViewModelOCount(livedataData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOUsableStatus(livedataData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so slot 0
     * goes to the step-index handler and slot 1 to the usable-status handler.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOCount(`object` as MutableLiveData<Int>?, fieldId)
            }
            1 -> {
                return onChangeViewModelOUsableStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // bindings run sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // 0x1b joins the step-index, usable-status, view-model and full-rebind bits. Any of them
        // makes the usable status be read again.
        val usableStatusFlags = dirtyFlags and 0x1bL
        var viewModelUsableStatusGetValue: Boolean
        if (usableStatusFlags != 0L) {
            val viewModelUsableStatus: LiveData<Boolean>? = viewModel?.usableStatus
            updateLiveDataRegistration(1, viewModelUsableStatus)
            // A null view model, null LiveData or null value unboxes to false.
            viewModelUsableStatusGetValue = ViewDataBinding.safeUnbox(viewModelUsableStatus?.value)
            if (usableStatusFlags != 0L) {
                if (viewModelUsableStatusGetValue) {
                    // The local copy records which text branch applies: 0x40 for usable, 0x20 for
                    // not usable.
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
        } else {
            viewModelUsableStatusGetValue = false
        }
        // The step index is only registered and read when the status is not usable (0x20).
        val countFlags = 0x20L and dirtyFlags
        var viewModelOCountGetValue: Int? = null
        if (countFlags != 0L) {
            val viewModelOCount: LiveData<Int>? = viewModel?.stepIndex
            updateLiveDataRegistration(0, viewModelOCount)
            viewModelOCountGetValue = viewModelOCount?.value
        }
        var diagnoseBrands: String? = null
        var diagnoseTitle: String? = null
        if ((0x60L and dirtyFlags) != 0L) {
            val brand: String? = viewModel?.brand
            // For brand "A" and a usable status this yields "A" followed by the plain suffix.
            diagnoseBrands = if ((0x40L and dirtyFlags) != 0L) brand + "详情" else null
            // For brand "A" and step index 3 this yields "A", the suffix, then "(3/15)".
            diagnoseTitle = if (countFlags != 0L) brand + "详情(" + viewModelOCountGetValue + "/15)" else null
        }
        val textFlags = 0x1bL and dirtyFlags
        if (textFlags != 0L) {
            // usable status shows the plain details text, otherwise the counted one
            if (viewModelUsableStatusGetValue) {
                diagnoseTitle = diagnoseBrands
            }
        } else {
            // This null is never applied, because setText below runs only when textFlags is set.
            diagnoseTitle = null
        }
        // Listeners, corner radii and press scaling are set only on a full rebind, since none of
        // them depend on the variables.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView1, this.mCallback53)
            // Views 10 and 11 only get rounded corners; they have no click listener.
            ViewBindingAdapters.setCornerRadius(this.mboundView10, 200.0f)
            ViewBindingAdapters.setCornerRadius(this.mboundView11, 200.0f)
            // Presses scale the view to 0.8; this is paired with the listeners on views 12 to 17.
            bindClickScale(this.mboundView12, 0.8f)
            ViewBindingAdapters.setCornerRadius(this.mboundView12, 200.0f)
            ViewBindingAdapters.setOnClick(this.mboundView12, this.mCallback61)
            bindClickScale(this.mboundView13, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView13, this.mCallback62)
            bindClickScale(this.mboundView14, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView14, this.mCallback63)
            bindClickScale(this.mboundView15, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView15, this.mCallback64)
            bindClickScale(this.mboundView16, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView16, this.mCallback65)
            bindClickScale(this.mboundView17, 0.8f)
            ViewBindingAdapters.setOnClick(this.mboundView17, this.mCallback66)
            ViewBindingAdapters.setOnClick(this.mboundView3, this.mCallback54)
            ViewBindingAdapters.setOnClick(this.mboundView4, this.mCallback55)
            ViewBindingAdapters.setOnClick(this.mboundView5, this.mCallback56)
            ViewBindingAdapters.setOnClick(this.mboundView6, this.mCallback57)
            ViewBindingAdapters.setOnClick(this.mboundView7, this.mCallback58)
            ViewBindingAdapters.setOnClick(this.mboundView8, this.mCallback59)
            ViewBindingAdapters.setOnClick(this.mboundView9, this.mCallback60)
        }
        if (textFlags != 0L) {
            // The text is written only when a status-related bit was set, so a page-only change
            // leaves it as it was.
            TextViewBindingAdapter.setText(this.mboundView2, diagnoseTitle)
        }
    }

    /**
     * sourceId is the id each BindingClickListener was built with: 1 is view 1, 2 is view 3, 3 is
     * view 4, 4 to 8 are views 5 to 9, and 9 to 14 are views 12 to 17.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            0x1 -> {
                // Every branch reads mPage at click time and does nothing while no page is set.
                val page = mPage
                if (page != null) {
                    page.popBack()
                }
            }
            0x3 -> {
                val page = mPage
                if (page != null) {
                    // Id 3 is tracked before the IR check runs.
                    ActionTracker.ensureContext()
                    ActionTracker.track()
                    var hasEmitter = false
                    try {
                        // The service is looked up through the tracker's context instead of the
                        // page's.
                        val manager = ActionTracker.context.getSystemService("consumer_ir") as ConsumerIrManager
                        hasEmitter = manager.hasIrEmitter()
                    } catch (e: Exception) {
                        // On any exception hasEmitter stays false, so the infrared dialog is
                        // shown.
                        e.toString()
                    }
                    // without an IR emitter show the infrared dialog, otherwise only when not yet usable
                    val function = if (!hasEmitter) {
                        InfraredDialogBuilder(page)
                    } else {
                        // With an emitter present and the status already usable, the click ends
                        // here and no dialog opens.
                        if (page.viewModel.usableStatus.value!!) {
                            return
                        }
                        UsableDialogBuilder(page)
                    }
                    // The chosen builder is handed to the dialog factory and shown on the page.
                    DialogFactory.create(function).show(page)
                }
            }
            // Id 2 (view 3) and ids 4 to 14 all run the same remote test.
            0x2, 0x4, 0x5, 0x6, 0x7, 0x8, 0x9, 0xa, 0xb, 0xc, 0xd, 0xe -> {
                val page = mPage
                if (page != null) {
                    page.testRemote()
                }
            }
        }
    }
}
