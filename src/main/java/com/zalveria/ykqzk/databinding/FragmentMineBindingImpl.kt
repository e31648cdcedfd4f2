/*
 * Binds the mine screen layout: two image toggles show an on or off drawable from the
 * application's voice and shake ObservableFields, and five rows get click listeners that act on
 * the MineFragment page. Setters and field-change callbacks OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views they cover. Bit 0x1 tracks the voice field, 0x2 the shake field, 0x8 the page and 0x20 a
 * full invalidate. The toggles route through numbered callbacks into _internalCallbackOnClick,
 * while the rows use cached listener objects that hold the current page.
 */
package com.zalveria.ykqzk.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import bindingadapter.ViewBindingAdapters
import listener.BindingClickListener
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.module.mine.CheckUpdateBlock
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.web.WebPageFragment
import com.anythink.nativead.api.ATNativeAdView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.zalveria.ykqzk.BR
import com.zalveria.ykqzk.MyApplication
import com.zalveria.ykqzk.R
import com.zalveria.ykqzk.module.mine.MineFragment
import com.zalveria.ykqzk.module.mine.MineViewModel
import app.collect.AppUrls
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The 2 passed to the base class is the number of observed field slots, matching slots 0 and 1
 * used by updateRegistration in executeBindings. Views 9 and 8 of the mapped array are the native
 * ad view and the LinearLayout registered by id in the companion object.
 */
class FragmentMineBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentMineBinding(component, root, 2, bindings[9] as ATNativeAdView, bindings[8] as LinearLayout), BindingClickListener.ClickCallback {
    /**
     * These five row listeners are created on the first bind that has a page and are reused after
     * that. setValue swaps in the latest page on each rebind.
     */
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: AgreementClickListener? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: ContactClickListener? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: FeedbackClickListener? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: PolicyClickListener? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: UpdateClickListener? = null
    /**
     * Starting at -1 sets every bit until init runs, and invalidateAll there narrows it to 0x20.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: FrameLayout
    private val mboundView1: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    private val mboundView2: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    private val mboundView3: LinearLayout
    private val mboundView4: LinearLayout
    private val mboundView5: LinearLayout
    private val mboundView6: LinearLayout
    private val mboundView7: LinearLayout
    /**
     * mCallback51 reports sourceId 1 for the voice image and mCallback52 reports sourceId 2 for
     * the shake image, as numbered in init.
     */
    private val mCallback51: View.OnClickListener?
    private val mCallback52: View.OnClickListener?

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds))

    init {
        // Indices 0 to 7 are the tagged views that mapBindings found. Clearing each tag removes
        // the binding marker from the view once it is held in a field.
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRadiusImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as QMUIRadiusImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as LinearLayout
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as LinearLayout
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as LinearLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as LinearLayout
        mboundView7.setTag(null)
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root)
        mCallback52 = BindingClickListener(this, 2)
        mCallback51 = BindingClickListener(this, 1)
        // Marks bit 0x20, so the first executeBindings loads both drawables and attaches every
        // listener.
        invalidateAll()
    }

    /**
     * Only stores the value. The toggles read MyApplication.voiceSwitch and shakeSwitch
     * statically, so no dirty bit is set and no rebind is requested.
     */
    override fun setApplication(Application: com.zalveria.ykqzk.MyApplication?) {
        this.mApplication = Application
    }

    override fun setPage(Page: com.zalveria.ykqzk.module.mine.MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x8 makes the next pass rebuild the five row listeners with the new page. Id 18
            // in notifyPropertyChanged is the same id that setVariable maps to the page.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: com.zalveria.ykqzk.module.mine.MineViewModel?) {
        this.mViewModel = ViewModel
    }

    /**
     * Variable ids map as 2 for the application, 18 for the page and 23 for the view model. An
     * unknown id returns false, so the caller knows this binding did not take it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setApplication(variable as com.zalveria.ykqzk.MyApplication?)
                return true
            }
            18 -> {
                setPage(variable as com.zalveria.ykqzk.module.mine.MineFragment?)
                return true
            }
            23 -> {
                setViewModel(variable as com.zalveria.ykqzk.module.mine.MineViewModel?)
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Only a BR._all notification marks the voice bit 0x1. Any other field id returns false and
     * schedules nothing.
     */
    private fun onChangeApplicationCompanionVoiceSwitch(InnerApplicationCompanionVoiceSwitch: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeApplicationCompanionShakeSwitch(InnerApplicationCompanionShakeSwitch: ObservableField<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is the voice field and 1 is the
     * shake field. Other slots are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeApplicationCompanionVoiceSwitch(`object` as ObservableField<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeApplicationCompanionShakeSwitch(`object` as ObservableField<Boolean?>?, fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var applicationCompanionShakeSwitchDrawable: Drawable? = null
        var applicationCompanionVoiceSwitchDrawable: Drawable? = null
        var applicationCompanionVoiceSwitch: ObservableField<Boolean>?
        var applicationCompanionVoiceSwitch1: Boolean
        var applicationCompanionShakeSwitch: ObservableField<Boolean>?
        var applicationCompanionShakeSwitch1: Boolean
        val Page = mPage
        // Worked case: a voice change sets 0x1, and 0x1 and 0x21 is nonzero, so this branch runs.
        // After invalidateAll, 0x20 matches too. A page-only change (0x8) skips it.
        if (dirtyFlags and 0x21L != 0L) {
            applicationCompanionVoiceSwitch = MyApplication.voiceSwitch
            // Re-registering slot 0 on the current field keeps later changes to it flowing into
            // onFieldChange.
            updateRegistration(0, applicationCompanionVoiceSwitch)
            // safeUnbox turns a null field or null value into false, so a missing value shows the
            // off drawable.
            applicationCompanionVoiceSwitch1 = ViewDataBinding.safeUnbox(applicationCompanionVoiceSwitch?.get())


            if (dirtyFlags and 0x21L != 0L) {
                if (applicationCompanionVoiceSwitch1) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
            applicationCompanionVoiceSwitchDrawable = if (applicationCompanionVoiceSwitch1) {
                AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.upgrade_toggle_on)
            } else {
                AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.upgrade_toggle_off)
            }
        }
        // Same steps for the shake field, keyed on bit 0x2 and slot 1, with the drawable set on
        // the second image.
        if (dirtyFlags and 0x22L != 0L) {
            applicationCompanionShakeSwitch = MyApplication.shakeSwitch
            updateRegistration(1, applicationCompanionShakeSwitch)
            applicationCompanionShakeSwitch1 = ViewDataBinding.safeUnbox(applicationCompanionShakeSwitch?.get())


            if (dirtyFlags and 0x22L != 0L) {
                if (applicationCompanionShakeSwitch1) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            applicationCompanionShakeSwitchDrawable = if (applicationCompanionShakeSwitch1) {
                AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.upgrade_toggle_on)
            } else {
                AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.upgrade_toggle_off)
            }
        }
        var pageOnClickFeedbackAndroidViewViewOnClickListener: FeedbackClickListener? = null
        var pageOnClickUpdateAndroidViewViewOnClickListener: UpdateClickListener? = null
        var pageOnClickPolicyAndroidViewViewOnClickListener: PolicyClickListener? = null
        var pageOnClickAgreementAndroidViewViewOnClickListener: AgreementClickListener? = null
        var pageOnClickContactAndroidViewViewOnClickListener: ContactClickListener? = null
        // Runs on a page change or a full invalidate, and only when a page is bound. Otherwise the
        // five locals stay null and the rows receive null listeners below.
        if (dirtyFlags and 0x28L != 0L && Page != null) {

            // Each listener is fetched from its cache field, created once if absent, then pointed
            // at the current page. The same five steps repeat for all rows.
            var pageOnClickContactAndroidViewViewOnClickListener1 = mPageOnClickContactAndroidViewViewOnClickListener
            if (pageOnClickContactAndroidViewViewOnClickListener1 == null) {
                pageOnClickContactAndroidViewViewOnClickListener1 = com.zalveria.ykqzk.databinding.FragmentMineBindingImpl.ContactClickListener()
                mPageOnClickContactAndroidViewViewOnClickListener = pageOnClickContactAndroidViewViewOnClickListener1
            }
            pageOnClickContactAndroidViewViewOnClickListener = pageOnClickContactAndroidViewViewOnClickListener1
            pageOnClickContactAndroidViewViewOnClickListener1.setValue(Page)

            var pageOnClickFeedbackAndroidViewViewOnClickListener1 = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (pageOnClickFeedbackAndroidViewViewOnClickListener1 == null) {
                pageOnClickFeedbackAndroidViewViewOnClickListener1 = com.zalveria.ykqzk.databinding.FragmentMineBindingImpl.FeedbackClickListener()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = pageOnClickFeedbackAndroidViewViewOnClickListener1
            }
            pageOnClickFeedbackAndroidViewViewOnClickListener = pageOnClickFeedbackAndroidViewViewOnClickListener1
            pageOnClickFeedbackAndroidViewViewOnClickListener1.setValue(Page)

            var pageOnClickAgreementAndroidViewViewOnClickListener1 = mPageOnClickAgreementAndroidViewViewOnClickListener
            if (pageOnClickAgreementAndroidViewViewOnClickListener1 == null) {
                pageOnClickAgreementAndroidViewViewOnClickListener1 = com.zalveria.ykqzk.databinding.FragmentMineBindingImpl.AgreementClickListener()
                mPageOnClickAgreementAndroidViewViewOnClickListener = pageOnClickAgreementAndroidViewViewOnClickListener1
            }
            pageOnClickAgreementAndroidViewViewOnClickListener = pageOnClickAgreementAndroidViewViewOnClickListener1
            pageOnClickAgreementAndroidViewViewOnClickListener1.setValue(Page)

            var pageOnClickPolicyAndroidViewViewOnClickListener1 = mPageOnClickPolicyAndroidViewViewOnClickListener
            if (pageOnClickPolicyAndroidViewViewOnClickListener1 == null) {
                pageOnClickPolicyAndroidViewViewOnClickListener1 = com.zalveria.ykqzk.databinding.FragmentMineBindingImpl.PolicyClickListener()
                mPageOnClickPolicyAndroidViewViewOnClickListener = pageOnClickPolicyAndroidViewViewOnClickListener1
            }
            pageOnClickPolicyAndroidViewViewOnClickListener = pageOnClickPolicyAndroidViewViewOnClickListener1
            pageOnClickPolicyAndroidViewViewOnClickListener1.setValue(Page)

            var pageOnClickUpdateAndroidViewViewOnClickListener1 = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (pageOnClickUpdateAndroidViewViewOnClickListener1 == null) {
                pageOnClickUpdateAndroidViewViewOnClickListener1 = com.zalveria.ykqzk.databinding.FragmentMineBindingImpl.UpdateClickListener()
                mPageOnClickUpdateAndroidViewViewOnClickListener = pageOnClickUpdateAndroidViewViewOnClickListener1
            }
            pageOnClickUpdateAndroidViewViewOnClickListener = pageOnClickUpdateAndroidViewViewOnClickListener1
            pageOnClickUpdateAndroidViewViewOnClickListener1.setValue(Page)

        }
        // The voice drawable is pushed only when its bits are set, so an unrelated shake or page
        // change leaves this image untouched.
        if (dirtyFlags and 0x21L != 0L) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, applicationCompanionVoiceSwitchDrawable)
        }
        // The toggle callbacks are fixed objects from init, so they are attached only on a full
        // invalidate (0x20).
        if (dirtyFlags and 0x20L != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView1, mCallback51)
            ViewBindingAdapters.setOnClick(this.mboundView2, mCallback52)
        }
        if (dirtyFlags and 0x22L != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, applicationCompanionShakeSwitchDrawable)
        }
        // Rows map 3 to contact, 4 to feedback, 5 to agreement, 6 to policy and 7 to update. A
        // null page leaves every row with a null listener.
        if (dirtyFlags and 0x28L != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView3, pageOnClickContactAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClick(this.mboundView4, pageOnClickFeedbackAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClick(this.mboundView5, pageOnClickAgreementAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClick(this.mboundView6, pageOnClickPolicyAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClick(this.mboundView7, pageOnClickUpdateAndroidViewViewOnClickListener)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId comes from the BindingClickListener created in init. Source 1, the voice image,
        // calls toggleSwitch(1), and source 2, the shake image, calls toggleSwitch(0). Nothing
        // happens while no page is bound, even though the call goes through MineFragment and not
        // the instance.
        when (sourceId) {
            1 -> {

                val Page = mPage
                val pageInvokePageToggleSwitchVale = Page != null
                if (pageInvokePageToggleSwitchVale) {

                    MineFragment.toggleSwitch(1)
                }
            }
            2 -> {
                val Page = mPage
                val pageInvokePageToggleSwitchVale = Page != null
                if (pageInvokePageToggleSwitchVale) {

                    MineFragment.toggleSwitch(0)
                }
            }
        }
    }
    /**
     * True while any dirty bit remains, including the initial -1 or 0x20 before the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced. 0x20 matches every mask
            // tested in executeBindings, which makes the whole layout refresh.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }
    /**
     * Row click for the update entry, holding the page set by executeBindings.
     */
    class UpdateClickListener : View.OnClickListener{
        private var value : MineFragment? = null
        fun setValue(value: MineFragment?){
            this.value = value
        }
        override fun onClick(caller0: android.view.View) {
            // The !! throws if clicked before setValue. Because the row only gets this listener
            // after setValue with a non-null page, that order must hold.
            val page = value!!
            // Only an explicit true starts the update flow in the page's coroutine scope. False or
            // null shows a toast instead.
            if (page.viewModel.hasNewVersion.value == true) {
                page.launch(block = CheckUpdateBlock(page))
            } else {
                ToastUtil.show(page, "当前已是最新版本")
            }
        }
    }
    /**
     * Opens the web page fragment from the page with the privacy URL and its title.
     */
    class PolicyClickListener : View.OnClickListener{
        private var value : MineFragment? = null
        fun setValue(value: MineFragment?){
            this.value = value
        }
        override fun onClick(caller0: android.view.View) {
            val page = value!!
            WebPageFragment.start(page, AppUrls.privacyUrl, "隐私政策")
        }
    }
    /**
     * Opens the web page fragment with the user agreement URL and its title.
     */
    class AgreementClickListener : View.OnClickListener{
        private var value : MineFragment? = null
        fun setValue(value: MineFragment?){
            this.value = value
        }
        override fun onClick(caller0: android.view.View) {
            val page = value!!
            WebPageFragment.start(page, AppUrls.userUrl, "用户协议")
        }
    }
    /**
     * Builds a navigator on the page and pushes the feedback fragment.
     */
    class FeedbackClickListener : View.OnClickListener{
        private var value : MineFragment? = null
        fun setValue(value: MineFragment?){
            this.value = value
        }
        override fun onClick(caller0: android.view.View) {
            com.ahzy.base.util.FragmentNavigator(value!!)
                .startFragment(com.ahzy.common.module.mine.feedback.FeedbackFragment::class.java)
        }
    }
    /**
     * Copies a contact address chosen by store type to the clipboard, then confirms with a toast.
     */
    class ContactClickListener : View.OnClickListener{
        private var value : MineFragment? = null
        fun setValue(value: MineFragment?){
            this.value = value
        }
        override fun onClick(caller0: android.view.View) {
            val data = contactEmail(value)
            // Looking up the system service by the "clipboard" name requires an attached context,
            // because requireContext throws otherwise.
            val clipboard = value!!.requireContext().getSystemService("clipboard") as android.content.ClipboardManager
            // "code" is only the clip's label. The copied text is the address from contactEmail.
            val clip = android.content.ClipData.newPlainText("code", data)
            clipboard.setPrimaryClip(clip)
            ToastUtil.show(value!!, "已复制邮箱地址")
        }

        /**
         * A null store type and ordinals 0 through 3 share the first address, while ordinals 4
         * through 13 each get their own. Any higher ordinal throws NoWhenBranchMatchedException,
         * so the click fails before anything is copied.
         */
        private fun contactEmail(Page: MineFragment?): String {
            val model: AhzyViewModel = Page!!.viewModel
            // The cast requires the view model's app to be of that application type. Otherwise a
            // ClassCastException ends the click.
            val type = (model.app as AhzyApplication).getStoreType()
            // Contact address by store type ordinal
            return when (type?.ordinal) {
                null, 0, 1, 2, 3 -> "contact01@mail.example"
                4 -> "contact02@mail.example"
                5 -> "contact03@mail.example"
                6 -> "contact04@mail.example"
                7 -> "contact05@mail.example"
                8 -> "contact06@mail.example"
                9 -> "contact07@mail.example"
                10 -> "contact08@mail.example"
                11 -> "contact09@mail.example"
                12 -> "contact10@mail.example"
                13 -> "contact11@mail.example"
                else -> throw NoWhenBranchMatchedException()
            }

        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds = SparseIntArray()
        init {
            // Indices 8 and 9 come after the eight tagged views. The private constructor casts 9
            // to the ad view and 8 to the LinearLayout for the base class.
            sViewsWithIds.put(R.id.ad_mine_next, 8)
            sViewsWithIds.put(R.id.mine_native_ad, 9)
        }
        init {
            // The layout has no included layouts, so mapBindings receives null here.
            sIncludes = null
        }
    }
}
