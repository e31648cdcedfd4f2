/*
 * Binds a home list item's title, add-icon visibility and image resource to views under a root
 * given as an array of views, the first of which goes to the base class. Each setter stores its
 * value, sets a dirty bit (0x1 visibility, 0x2 image, 0x4 title) and schedules a rebind.
 * executeBindings clears the bits and updates only the matching views, while 0x8 marks a full
 * rebind that also applies fixed styling. No field is observed, so changes arrive only through the
 * setters.
 */
package com.zalveria.ykqzk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewBindingAdapters
import com.zalveria.ykqzk.data.adapter.bindClickScale
import visibility.ViewVisibilityAdapter

class HomeItemBindingImpl : HomeItemBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    private var mDirtyFlags: Long = -1
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView1: LinearLayout
    @NonNull
    private val mboundView2: TextView
    @NonNull
    private val mboundView3: ImageView
    @NonNull
    private val mboundView4: ImageView

    /**
     * Because root is an array, mapBindings collects the 5 views from all of its roots, not from a
     * single tree.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: Array<View>) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            5,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Passes root[0] and 0 observed fields to the base class; the views are then stored and their
     * tags cleared before the first full bind is requested.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: Array<View>, bindings: Array<Any?>) : super(bindingComponent, root[0], 0) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ImageView
        this.mboundView4.setTag(null)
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
            // 0x8 is part of every mask below (0x9, 0xa, 0xc), so a full rebind refreshes every
            // view and applies the fixed styling.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always false, as nothing is registered for observation.
        return false
    }

    override fun setAddIsShow(@Nullable AddIsShow: Boolean?) {
        this.mAddIsShow = AddIsShow
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setImgRs(@Nullable ImgRs: Int?) {
        this.mImgRs = ImgRs
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setTitle(@Nullable Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Variable ids 1, 10 and 20 map to AddIsShow, ImgRs and Title; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setAddIsShow(value as Boolean?)
        } else if (10 == variableId) {
            setImgRs(value as Int?)
        } else if (20 == variableId) {
            setTitle(value as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var AddIsShowJavaLangObjectNullBooleanBoxedBoolean = false
        var ImgRs = 0
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val AddIsShow = mAddIsShow
        val ImgRsBoxed = mImgRs
        val Title = mTitle
        if ((0x9L and dirtyFlags) != 0L) {
            // safeUnbox turns a null AddIsShow into false, and below a null ImgRs into 0, so
            // neither view ever receives null.
            AddIsShowJavaLangObjectNullBooleanBoxedBoolean =
                ViewDataBinding.safeUnbox(AddIsShow)
        }
        if ((0xaL and dirtyFlags) != 0L) {
            ImgRs = ViewDataBinding.safeUnbox(ImgRsBoxed)
        }
        // Corner radius 12 and click scale 0.8 are fixed values, so they are applied only on a
        // full rebind and never because a setter ran.
        if ((0x8L and dirtyFlags) != 0L) {

            ViewBindingAdapters.setCornerRadius(
                mboundView1,
                12f
            )

            bindClickScale(mboundView3, 0.8f)
        }
        if ((0xcL and dirtyFlags) != 0L) {

            TextViewBindingAdapter.setText(mboundView2, Title)
        }
        if ((0x9L and dirtyFlags) != 0L) {
            // With AddIsShow null or unset, this adapter receives false.
            ViewVisibilityAdapter.setVisible(
                mboundView3,
                AddIsShowJavaLangObjectNullBooleanBoxedBoolean
            )
        }
        if ((0xaL and dirtyFlags) != 0L) {


            // A null or unset ImgRs arrives as 0, and setBackgroundResource(0) removes the
            // background instead of failing.
            mboundView4.setBackgroundResource(ImgRs)
        }
    }
}
