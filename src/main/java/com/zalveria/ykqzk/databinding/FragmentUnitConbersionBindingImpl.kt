/*
 * Binds a unit-conversion screen's views to a fragment and its view model. Setters store variables
 * and LiveData changes arrive through onFieldChange; both raise bits in mDirtyFlags, and
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The watched hour and location LiveData fill the temperature and city texts, while the
 * view model's plain temperature picks the figure text and the root background. The page variable
 * supplies a reused LocationClickListener, which either applies the current location region or,
 * when there is none yet, asks for location permission. Bits used: 0x1 hour, 0x2 location, 0x8
 * page, 0x10 view model, 0x20 full rebind.
 */
package com.zalveria.ykqzk.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import com.ahzy.base.util.FragmentNavigator
import com.ahzy.permission.requestPermissions
import com.anythink.nativead.api.ATNativeAdView
import com.zalveria.ykqzk.data.bean.Region
import com.zalveria.ykqzk.data.net.response.Hour24
import com.zalveria.ykqzk.module.home.HomeTabFragment
import com.zalveria.ykqzk.module.unit_conversion.ConversionLaunchAction
import com.zalveria.ykqzk.module.unit_conversion.FailPrinter
import com.zalveria.ykqzk.module.unit_conversion.LocationSettings
import com.zalveria.ykqzk.module.unit_conversion.UnitConbersionFragment
import com.zalveria.ykqzk.module.unit_conversion.UnitConbersionViewModel

class FragmentUnitConbersionBindingImpl : FragmentUnitConbersionBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout ids to slots 6 to 10 of the array that mapBindings fills; slots 0 to 5 hold
         * the views the constructor clears tags on.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131296870, 6)
            sViewsWithIds.put(2131296872, 7)
            sViewsWithIds.put(2131296868, 8)
            sViewsWithIds.put(2131296336, 9)
            sViewsWithIds.put(2131296335, 10)
        }
    }

    @Nullable
    private var mPageOnClickLocationAndroidViewViewOnClickListener: LocationClickListener? = null
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 0x20 alone.
     */
    private var mDirtyFlags: Long = -1
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView2: ImageView
    @NonNull
    private val mboundView4: TextView

    /**
     * mapBindings walks root and collects 11 views into an array, which the private constructor
     * splits between inherited fields and local ones.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            11,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * The 2 passed to super is the count of observed local fields, matching ids 0 (hour) and 1
     * (location) in onFieldChange; each cast throws if the view at that slot has another type.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>?
    ) : super(
        bindingComponent, root, 2,
        bindings!![10] as ATNativeAdView,
        bindings!![9] as LinearLayout,
        bindings!![5] as TextView,
        bindings!![8] as LinearLayout,
        bindings!![6] as LinearLayout,
        bindings!![7] as ConstraintLayout,
        bindings!![3] as TextView, bindings!![1] as TextView
    ) {
        // Clearing tags removes the markers mapBindings used to find the views; invalidateAll runs
        // last so the first full bind sees every field assigned.
        this.icFigureTem.setTag(null)
        this.mboundView0 = bindings!![0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings!![2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView4 = bindings!![4] as TextView
        this.mboundView4.setTag(null)
        this.tem.setTag(null)
        this.tvCity.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x20 alone is enough: every mask that writes a
            // view (0x28, 0x31, 0x30, 0x32) includes that bit.
            mDirtyFlags = 32
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for hour and 1 for
        // location; a false return means nothing is marked and no rebind follows.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHour(`object` as MutableLiveData<Hour24>, fieldId)
            }
            1 -> {
                return onChangeViewModelLocation(`object` as MutableLiveData<Region>, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelHour(
        ViewModelHour: MutableLiveData<Hour24>,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelLocation(
        ViewModelLocation: MutableLiveData<Region>,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    override fun setPage(@Nullable Page: UnitConbersionFragment?) {
        // Bit 0x8 matters only to the click-listener step, mask 0x28, so a new page never
        // refreshes texts or background.
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setRegion(@Nullable Region: Region?) {
        this.mRegion = Region
    }

    override fun setViewModel(@Nullable ViewModel: UnitConbersionViewModel?) {
        // Bit 0x10 is in masks 0x31, 0x30 and 0x32, so a new view model re-registers both LiveData
        // objects and refreshes every text and the background.
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Routes by generated variable id: 19 region, 18 page, 23 view model; any other id returns
     * false so the caller knows this layout lacks that variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (19 == variableId) {
            setRegion(value as Region?)
        } else if (18 == variableId) {
            setPage(value as UnitConbersionFragment?)
        } else if (23 == variableId) {
            setViewModel(value as UnitConbersionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var temString: String? = null
        var tvCityNameString: String? = null
        var temValue = 0
        var withinRange = false
        var androidDrawableDrawableBg: Drawable? = null
        var temJavaLangObjectNullStringJavaLangString: String? = null
        var androidTextIcFigureTemJavaLangObjectNullJavaLangStringBuilder: String? = null
        // Reads and zeroes the flags under the lock, so a change arriving during the bind sets
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val page = mPage
        val ViewModel = mViewModel
        var temJavaLangObjectNull: LocationClickListener? = null
        // Needs the page or full-rebind bit and a non-null page; with a null page
        // temJavaLangObjectNull stays null and the image receives a null listener.
        if ((0x28L and dirtyFlags) != 0L && page != null) {
            temJavaLangObjectNull = mPageOnClickLocationAndroidViewViewOnClickListener
            if (temJavaLangObjectNull == null) {
                temJavaLangObjectNull = LocationClickListener()
                mPageOnClickLocationAndroidViewViewOnClickListener = temJavaLangObjectNull
            }
            temJavaLangObjectNull.page = page
        }

        if ((0x33L and dirtyFlags) != 0L) {
            if ((0x31L and dirtyFlags) != 0L) {
                val ViewModelHour = ViewModel?.hour
                // Registering again on each pass keeps the observer on the current view model's
                // hour object, so later value changes return through onFieldChange with id 0.
                updateLiveDataRegistration(0, ViewModelHour)
                val ViewModelHourValue = ViewModelHour?.value
                temString = ViewModelHourValue?.temp
                temJavaLangObjectNullStringJavaLangString = temString + "℃"
            }
            if ((0x30L and dirtyFlags) != 0L) {
                // A null view model counts as temperature 0, which falls in the up-to-10 range.
                temValue = ViewModel?.temperature ?: 0
                // Worked case: temperature 5 gives withinRange true and derived bit 0x200; 20
                // gives false and bit 0x100, which the block below splits at 25.
                withinRange = temValue <= 10
                androidTextIcFigureTemJavaLangObjectNullJavaLangStringBuilder = "${temValue}℃"
                if ((dirtyFlags and 0x30L) != 0L) {
                    if (withinRange) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
            }
            if ((0x32L and dirtyFlags) != 0L) {
                val ViewModelLocation = ViewModel?.location
                updateLiveDataRegistration(1, ViewModelLocation)
                val ViewModelLocationValue = ViewModelLocation?.value
                tvCityNameString = ViewModelLocationValue?.name
            }
        }

        // Background depends on the temperature: up to 10, up to 25, or above
        if ((0x100L and dirtyFlags) != 0L) {
            // Reached only for temperatures above 10: 20 is at most 25 and loads 2131231523, while
            // 30 loads 2131231524.
            val androidDrawableDrawableBgC = temValue <= 25
            if ((dirtyFlags and 0x100L) != 0L) {
                if (androidDrawableDrawableBgC) {
                    dirtyFlags = dirtyFlags or 0x80
                } else {
                    dirtyFlags = dirtyFlags or 0x40
                }
            }
            androidDrawableDrawableBg = AppCompatResources.getDrawable(
                mboundView0.getContext(),
                if (androidDrawableDrawableBgC) 2131231523 else 2131231524
            )
        }
        // The up-to-10 case replaces the drawable here; without bits 0x30 the drawable is nulled,
        // but it is not applied then either, since setBackground also needs 0x30.
        if ((0x30L and dirtyFlags) != 0L) {
            if (withinRange) {
                androidDrawableDrawableBg = AppCompatResources.getDrawable(
                    mboundView0.getContext(), 2131231522
                )
            }
        } else {
            androidDrawableDrawableBg = null
        }
        // Figure text and background change only with the view model or a full rebind, because
        // temperature is a plain property with no observer.
        if ((0x30L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(icFigureTem, androidTextIcFigureTemJavaLangObjectNullJavaLangStringBuilder)
            ViewBindingAdapter.setBackground(mboundView0, androidDrawableDrawableBg)
        }
        if ((0x28L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setOnClick(mboundView2, temJavaLangObjectNull)
        }
        // Both texts come from the same hour value: mboundView4 shows it with the ℃ suffix, tem
        // shows it bare.
        if ((0x31L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, temJavaLangObjectNullStringJavaLangString)
            TextViewBindingAdapter.setText(tem, temString)
        }
        if ((0x32L and dirtyFlags) != 0L) {
            // Null when the view model, its location LiveData or that LiveData's value is null.
            TextViewBindingAdapter.setText(tvCity, tvCityNameString)
        }
    }

    /**
     * Holds the fragment from the latest bind; executeBindings sets page before attaching the
     * listener, and onClick needs it to be non-null.
     */
    class LocationClickListener : View.OnClickListener {
        var page: UnitConbersionFragment? = null

        override fun onClick(arg0: View) {
            val its = page!!
            // The elvis branch runs only when there is no location value, because the let block
            // always ends in a non-null Unit.
            its.viewModel.location.value?.let { region ->
                with(its.viewModel) {
                    var goHome = false
                    // A region without sub-regions is final: it is saved if it has a code, then
                    // home opens; one with sub-regions replaces selectedPair's second part, and
                    // selectedPair stays null if it was null.
                    if (region.list.isNullOrEmpty()) {
                        if (region.code != null) {
                            LocationSettings.updateRegion(region)
                        }
                        goHome = true
                    } else {
                        selectedPair.value = selectedPair.value?.copy(second = region.list)
                    }
                    if (goHome) {
                        val it = LocationSettings.citySelected
                        // citySelected works as a one-time latch: navigation to HomeTabFragment
                        // happens only on its first switch from false to true.
                        if (!it.value) {
                            it.value = true
                            FragmentNavigator(its).startFragment(
                                HomeTabFragment::class.java
                            )
                        }
                    }
                }
            } ?: let {
                // No location yet: ask for the location permissions
                val permissions = listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
                val success = ConversionLaunchAction(its)
                // The description shows only while the permissions are missing; success runs
                // ConversionLaunchAction.
                its.requireActivity().requestPermissions(permissions, "获取当前定位城市需要授予本应用定位权限", "未授予定位权限", FailPrinter, success)
            }
        }
    }
}
