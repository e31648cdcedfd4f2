/*
 * Binds a control screen's views to AirViewModel LiveData (temperature, power state, timer state,
 * mode index, mode name and brand) and routes its clicks to AirFragment. The constructor maps the
 * inflated views into array slots, clears their tags, builds the click listeners and schedules a
 * full bind. LiveData changes and the two setters set bits in mDirtyFlags, and executeBindings
 * takes those bits, re-reads only the affected values and pushes them into the views. Each
 * listener carries an id from 1 to 8 that comes back through _internalCallbackOnClick, which
 * changes the fragment's view model and so dirties the binding again. Clicks are ignored until a
 * page is set.
 */
package com.zalveria.ykqzk.databinding

import android.graphics.Color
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
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment
import com.zalveria.ykqzk.module.home_page.selector.air.AirViewModel
import listener.BindingClickListener
import tracker.ActionTracker
import bindingadapter.ViewBindingAdapters

/**
 * The 5 passed up is the count of observed LiveData slots, matching localFieldId 0 to 4 in
 * onFieldChange; slots 13 to 16 of the mapped array go to the base constructor.
 */
class FragmentAirBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAirBinding(
    bindingComponent,
    root,
    5,
    bindings[15] as TextView?,
    bindings[14] as TextView?,
    bindings[16] as TextView?,
    bindings[13] as LinearLayout?
), BindingClickListener.ClickCallback {

    companion object {
        /**
         * No included layouts, so mapBindings only fills plain view slots.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Four view ids, each paired with one of array slots 13 to 16; mapBindings uses this table
         * to place the views that are found by id rather than by binding tag.
         */
        private val sViewsWithIds: SparseIntArray? = run {
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(2131296869, 13)
            sparseIntArray.put(2131296275, 14)
            sparseIntArray.put(2131296274, 15)
            sparseIntArray.put(2131296338, 16)
            sparseIntArray
        }
    }

    /**
     * Pending-work bits: 1 temp, 2 isPowerOn, 4 timerStates, 8 modeIndex, 16 modeName, 32 page, 64
     * viewModel, 128 full rebind; bits 256 to 2048 are only set on the local copy inside
     * executeBindings. Starts with every bit set until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -0x1
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: QMUIRoundLinearLayout
    private val mboundView11: QMUIRoundLinearLayout
    private val mboundView12: QMUIRoundLinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView7: ImageView
    private val mboundView8: QMUIRoundLinearLayout
    private val mboundView9: QMUIRoundLinearLayout
    /**
     * One listener per clickable view; the number in each name is the sourceId it reports to
     * _internalCallbackOnClick.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback8: View.OnClickListener?
    private val mCallback6: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))

    /**
     * Slots 0 to 12 are the tagged views; each tag mapBindings used to find the view is cleared
     * once the view is stored. The listeners must exist before invalidateAll, because the 128 pass
     * attaches them.
     */
    init {
        val variable = bindings[0] as FrameLayout
        this.mboundView0 = variable
        this.mboundView0.setTag(null)
        val variable2 = bindings[1] as LinearLayout
        this.mboundView1 = variable2
        this.mboundView1.setTag(null)
        val variable2a = bindings[10] as QMUIRoundLinearLayout
        this.mboundView10 = variable2a
        this.mboundView10.setTag(null)
        val variable2b = bindings[11] as QMUIRoundLinearLayout
        this.mboundView11 = variable2b
        this.mboundView11.setTag(null)
        val variable3 = bindings[12] as QMUIRoundLinearLayout
        this.mboundView12 = variable3
        this.mboundView12.setTag(null)
        val variable4 = bindings[2] as TextView
        this.mboundView2 = variable4
        this.mboundView2.setTag(null)
        val variable5 = bindings[3] as TextView
        this.mboundView3 = variable5
        this.mboundView3.setTag(null)
        val variable6 = bindings[4] as TextView
        this.mboundView4 = variable6
        this.mboundView4.setTag(null)
        val variable7 = bindings[5] as TextView
        this.mboundView5 = variable7
        this.mboundView5.setTag(null)
        val variable8 = bindings[6] as ImageView
        this.mboundView6 = variable8
        this.mboundView6.setTag(null)
        val variable9 = bindings[7] as ImageView
        this.mboundView7 = variable9
        this.mboundView7.setTag(null)
        val variable10 = bindings[8] as QMUIRoundLinearLayout
        this.mboundView8 = variable10
        this.mboundView8.setTag(null)
        val variable11 = bindings[9] as QMUIRoundLinearLayout
        this.mboundView9 = variable11
        this.mboundView9.setTag(null)
        setRootTag(root)
        this.mCallback6 = BindingClickListener(this, 6)
        this.mCallback2 = BindingClickListener(this, 2)
        this.mCallback5 = BindingClickListener(this, 5)
        this.mCallback1 = BindingClickListener(this, 1)
        this.mCallback8 = BindingClickListener(this, 8)
        this.mCallback4 = BindingClickListener(this, 4)
        this.mCallback7 = BindingClickListener(this, 7)
        this.mCallback3 = BindingClickListener(this, 3)
        // Replaces the all-ones starting flags with 128 and schedules the first bind.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 128 is part of every mask tested in executeBindings, so this alone makes a pass
            // re-read every value and reattach the click listeners.
            this.mDirtyFlags = 128L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 temp, 1 isPowerOn, 2
     * timerStates, 3 modeIndex, 4 modeName. Returning true tells the base class a rebind is
     * needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTemp(`object` as MutableLiveData<Int>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsPowerOn(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelTimerStates(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeViewModelModeIndex(`object` as MutableLiveData<Int>?, fieldId)
            }
            4 -> {
                return onChangeViewModelModeName(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks bit 1; the other four
     * handlers follow the same pattern with bits 2, 4, 8 and 16.
     */
    private fun onChangeViewModelTemp(ViewModel: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsPowerOn(ViewModel: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTimerStates(ViewModel: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelModeIndex(ViewModel: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelModeName(ViewModel: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 16L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 32 is not part of any mask in executeBindings; the page is used only by the click
     * handlers, which read mPage when a click arrives.
     */
    override fun setPage(page: AirFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 32L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 64 is part of every value mask, so a new view model makes the next pass re-read and
     * re-register each observed LiveData, moving observers off the old model's fields.
     */
    override fun setViewModel(viewModel: AirViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 64L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Ids 18 and 23 are the page and viewModel variable ids also passed to notifyPropertyChanged;
     * any other id returns false so the caller knows it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            18 -> setPage(variable as AirFragment?)
            23 -> setViewModel(variable as AirViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh bits
     * and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var viewModelTempText: String? = null
        var isPowerOn = false
        var viewModelOModeNameViewModel: String? = null
        var tempUiO = 0
        var detailPrefix: String? = null
        var detailTitle: String? = null
        var detailText: String? = null
        val viewModel: AirViewModel? = this.mViewModel

        // 223 is every bit below 256 except 32, so a page change alone skips all LiveData reads.
        // Each mask below pairs a field bit with 64 and 128: 193 temp, 202 power plus mode index,
        // 196 timer, 208 mode name.
        if (dirtyFlags and 223L != 0L) {
            if (dirtyFlags and 193L != 0L) {
                var airVMTemp2: LiveData<Int>? = null
                if (viewModel != null) {
                    airVMTemp2 = viewModel.temp
                }
                updateLiveDataRegistration(0, airVMTemp2)
                // A null view model or null temp leaves the text null, which clears the
                // temperature view.
                val tempValue = if (airVMTemp2 != null) airVMTemp2.value else null
                if (tempValue != null) {
                    viewModelTempText = tempValue.toString()
                }
            }
            // Mode index bit 8 is part of this mask, so a mode index change also re-reads power
            // and rebuilds the detail text.
            val isPowerOnFlag = dirtyFlags and 202L
            if (isPowerOnFlag != 0L) {
                var airVMIsPowerOn: LiveData<Boolean>? = null
                if (viewModel != null) {
                    airVMIsPowerOn = viewModel.isPowerOn
                }
                updateLiveDataRegistration(1, airVMIsPowerOn)
                // safeUnbox turns a null value into false, so an unset power state takes the off
                // branch.
                isPowerOn = ViewDataBinding.safeUnbox(if (airVMIsPowerOn != null) airVMIsPowerOn.value else null)
                if (isPowerOnFlag != 0L) {
                    // Picks which detail string is built below: 512 when on, 256 when off.
                    dirtyFlags = dirtyFlags or (if (isPowerOn) 512 else 256).toLong()
                }
            }
            if (dirtyFlags and 196L != 0L) {
                var airVMTimerStates: LiveData<Boolean>? = null
                if (viewModel != null) {
                    airVMTimerStates = viewModel.timerStates
                }
                updateLiveDataRegistration(2, airVMTimerStates)
                val timerStatesOn = ViewDataBinding.safeUnbox(if (airVMTimerStates != null) airVMTimerStates.value else null)

                if (dirtyFlags and 196L != 0L) {
                    if (timerStatesOn) {
                        dirtyFlags = dirtyFlags or 2048L
                    } else {
                        dirtyFlags = dirtyFlags or 1024L
                    }
                }
                // The colour for the three readouts follows the timer state, one fixed colour for
                // on and another for off.
                tempUiO = Color.parseColor(if (timerStatesOn) "#3B3B3B" else "#C4C4C4")
            }
            if (dirtyFlags and 208L != 0L) {
                var airVMModeName2: LiveData<String>? = null
                if (viewModel != null) {
                    airVMModeName2 = viewModel.modeName
                }
                // Registered in slot 4, so later changes come back through onFieldChange as bit
                // 16.
                updateLiveDataRegistration(4, airVMModeName2)
                if (airVMModeName2 != null) {
                    viewModelOModeNameViewModel = airVMModeName2.value
                }
            }
        }
        // Bit 256 builds the "off" detail text with the count, bit 512 the plain "on" one
        if (dirtyFlags and 768L != 0L) {
            // A null view model or brand appears as the text null in the string templates.
            val brand = viewModel?.brand
            if (dirtyFlags and 256L != 0L) {
                detailPrefix = "${brand}详情("
            }
            if (dirtyFlags and 512L != 0L) {
                detailTitle = "${brand}详情"
            }
        }
        // Off case: modeIndex is observed only here, and its value is appended to the prefix, so a
        // value of 7 gives the prefix followed by 7/33). A null value prints as null.
        if (dirtyFlags and 256L != 0L) {
            var airVMMode2: LiveData<Int>? = null
            if (viewModel != null) {
                airVMMode2 = viewModel.modeIndex
            }
            updateLiveDataRegistration(3, airVMMode2)
            val airVMMode2Value = if (airVMMode2 != null) airVMMode2.value else null
            detailText = detailPrefix + airVMMode2Value.toString() + "/33)"
        }
        // Uses the same mask as the power read, so detailText is written only when power or mode
        // index changed; when on, the plain title replaces the counted text, and when off, the
        // counted text built above stays.
        val detailTextFlags = dirtyFlags and 202L
        if (detailTextFlags != 0L) {
            if (isPowerOn) {
                detailText = detailTitle
            }
        } else {
            detailText = null
        }
        // Listeners are attached only on a full pass: mboundView1 closes the page, 6 and 7 lower
        // and raise the temperature, 8 steps speed, 9 steps mode, 10 toggles star, 11 steps time
        // and 12 toggles the timer.
        if (dirtyFlags and 128L != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView1, this.mCallback1)
            ViewBindingAdapters.setOnClick(this.mboundView10, this.mCallback6)
            ViewBindingAdapters.setOnClick(this.mboundView11, this.mCallback7)
            ViewBindingAdapters.setOnClick(this.mboundView12, this.mCallback8)
            ViewBindingAdapters.setOnClick(this.mboundView6, this.mCallback2)
            ViewBindingAdapters.setOnClick(this.mboundView7, this.mCallback3)
            ViewBindingAdapters.setOnClick(this.mboundView8, this.mCallback4)
            ViewBindingAdapters.setOnClick(this.mboundView9, this.mCallback5)
        }
        if (detailTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, detailText)
        }
        // mboundView3 shows the temperature and mboundView4 the mode name; mboundView5 only takes
        // the colour.
        if (dirtyFlags and 196L != 0L) {
            this.mboundView3.setTextColor(tempUiO)
            this.mboundView4.setTextColor(tempUiO)
            this.mboundView5.setTextColor(tempUiO)
        }
        if (dirtyFlags and 193L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTempText)
        }
        if (dirtyFlags and 208L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelOModeNameViewModel)
        }
    }

    /**
     * Runs on a click with the sourceId given when the listener was built. Each case does nothing
     * when no page is set; all but case 1 raise selectPosition by one, call ActionTracker.track
     * and report, and pass the new count to page.showAdsForCount. The !! reads throw if those
     * LiveData values are still null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
        when (sourceId) {
            // Timer toggle: page.flag flips and is copied into timerStates, which through slot 2
            // recolours the readouts on the next pass. Here the counter is raised after the
            // tracker calls, unlike the other cases.
            8 -> {
                val page = this.mPage

                if (page != null) {
                    page.flag = !page.flag
                    page.viewModel.timerStates.value = page.flag
                    ActionTracker.track()
                    ActionTracker.report()
                    page.viewModel.selectPosition.value = page.viewModel.selectPosition.value!! + 1
                    page.showAdsForCount(page.viewModel.selectPosition.value!!)
                }
            }
            3 -> {
                val page = this.mPage

                if (page != null) {
                    page.viewModel.selectPosition.value = page.viewModel.selectPosition.value!! + 1
                    ActionTracker.track()
                    ActionTracker.report()
                    // Raises temperature by one up to 30: 29 becomes 30, 30 stays 30, and a value
                    // above 30 is set to 30.
                    page.viewModel.temp.value = if (page.viewModel.temp.value!! < 30) {
                        (page.viewModel.temp.value?.plus(1))
                    } else {
                        (30)
                    }
                    page.showAdsForCount(page.viewModel.selectPosition.value!!)
                }
            }
            1 -> {
                val page = this.mPage

                if (page != null) {
                    // Closing the page leaves the counter and trackers untouched.
                    page.popBack()
                }
            }
            // Timer length steps by 0.5 and wraps: 4.5 becomes 5.0 and is kept, while 5.0 becomes
            // 5.5 and is reset to 0.0, which shows the fixed label instead of the number. A null
            // time stays null and the following !! throws.
            7 -> {
                val page = this.mPage

                if (page != null) {
                    page.viewModel.selectPosition.value = page.viewModel.selectPosition.value!! + 1
                    ActionTracker.track()
                    ActionTracker.report()
                    page.viewModel.time.value = if (page.viewModel.time.value != null) {
                        (page.viewModel.time.value?.plus(.5))
                    } else {
                        null
                    }
                    if (page.viewModel.time.value!! > 5.0) {
                        page.viewModel.time.value = 0.0
                    }
                    if (page.viewModel.time.value == 0.0) {
                        page.binding.airTime.text = "关"
                    } else {
                        page.binding.airTime.text = page.viewModel.time.value.toString()
                    }
                    page.showAdsForCount(page.viewModel.selectPosition.value!!)
                }
            }
            5 -> {
                val page = this.mPage

                if (page != null) {
                    page.viewModel.selectPosition.value = page.viewModel.selectPosition.value!! + 1
                    ActionTracker.track()
                    ActionTracker.report()
                    // swingIndex grows without limit and % 4 picks the mode name, so modeOptions
                    // needs at least four entries; index 3 then 4 maps to entries 3 and 0. The new
                    // name reaches mboundView4 through slot 4.
                    page.viewModel.swingIndex.value = page.viewModel.swingIndex.value!! + 1
                    page.viewModel.modeName.value =
                        (page.viewModel.modeOptions[page.viewModel.swingIndex.value!! % 4])
                    page.showAdsForCount(page.viewModel.selectPosition.value!!)

                }
            }
            4 -> {
                val page = this.mPage

                if (page != null) {
                    page.viewModel.selectPosition.value = page.viewModel.selectPosition.value!! + 1
                    ActionTracker.track()
                    ActionTracker.report()
                    // Speed level cycles the same way through speedOptions, and the chosen power
                    // value is written straight into the Swind text view instead of going through
                    // the binding.
                    page.viewModel.speedLevel.value = page.viewModel.speedLevel.value!! + 1
                    page.viewModel.power.value =
                        (page.viewModel.speedOptions[page.viewModel.speedLevel.value!! % 4])
                    page.binding.Swind.text = page.viewModel.power.value.toString()
                    page.showAdsForCount(page.viewModel.selectPosition.value!!)
                }
            }
            6 -> {
                val page = this.mPage

                if (page != null) {
                    page.viewModel.selectPosition.value = page.viewModel.selectPosition.value!! + 1
                    ActionTracker.track()
                    ActionTracker.report()
                    // star is compared with false, so a null star takes the else branch and
                    // becomes false.
                    if (page.viewModel.star.value == false) {
                        page.viewModel.star.value = true
                        page.binding.Sswing.text = "开"
                    } else {
                        page.viewModel.star.value = false
                        page.binding.Sswing.text = "关"
                    }
                    page.showAdsForCount(page.viewModel.selectPosition.value!!)

                }
            }
            2 -> {
                val page = this.mPage

                if (page != null) {
                    page.viewModel.selectPosition.value = page.viewModel.selectPosition.value!! + 1
                    ActionTracker.track()
                    ActionTracker.report()
                    // Lowers temperature by one down to 16: 17 becomes 16, 16 stays 16, and
                    // anything below 16 is set to 16.
                    page.viewModel.temp.value = if (page.viewModel.temp.value!! > 16) {
                        page.viewModel.temp.value?.minus(1)
                    } else {
                        (16)
                    }
                    page.showAdsForCount(page.viewModel.selectPosition.value!!)
                }
            }
        }
    }
}
