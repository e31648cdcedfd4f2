/*
 * Binds a history entry to an item view: the entry's title goes to a text view, and its image,
 * stored as a drawable resource name, is resolved when binding and shown in an image view.
 * setViewModel sets dirty bit 0x2 and schedules a rebind, and invalidateAll sets 0x4.
 * executeBindings clears the bits and redraws both views when either bit is set. No field is
 * observed, so updates come only through setViewModel or invalidateAll.
 */
package com.zalveria.ykqzk.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zalveria.ykqzk.data.bean.History

class ItemHistoryBindingImpl : ItemHistoryBinding {

    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -1
    @NonNull
    private val mboundView0: FrameLayout
    @NonNull
    private val mboundView1: ImageView
    @NonNull
    private val mboundView2: TextView

    /**
     * mapBindings gathers the root's 3 views; the private constructor stores them and clears their
     * tags.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            sIncludes,
            sViewsWithIds
        )
    ) {
    }

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>?) : super(
        bindingComponent, root, 0
    ) {
        // bindings!! throws if mapBindings returned null, and the smart cast that follows lets the
        // later indexing skip the check.
        this.mboundView0 = bindings!![0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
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
            // 0x4 alone matches the 0x6 mask in executeBindings, so a full rebind redraws both
            // views.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setOnItemClickListener(@Nullable OnItemClickListener: View.OnClickListener?) {
        this.mOnItemClickListener = OnItemClickListener
    }

    override fun setViewModel(@Nullable ViewModel: History?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Id 17 stores the click listener and id 23 the history entry; any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setOnItemClickListener(value as View.OnClickListener?)
        } else if (23 == variableId) {
            setViewModel(value as History?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var ViewModelImgRs: String? = null
        var AddressTitle: String? = null
        var drawable: Drawable? = null
        // Flags are read and cleared under the lock, so a setViewModel call during the bind
        // schedules another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val ViewModel = mViewModel
        // With a null entry both values stay null, so below the image is cleared and the text is
        // set to null.
        if ((0x6L and dirtyFlags) != 0L && ViewModel != null) {
            ViewModelImgRs = ViewModel.imgRs
            AddressTitle = ViewModel.title
        }

        if ((0x6L and dirtyFlags) != 0L) {
            // The image is looked up by its drawable resource name
            if (ViewModelImgRs != null) {
                // getIdentifier returns 0 for an unknown name; AppCompatResources.getDrawable with
                // 0 would throw, so an unknown name loads no drawable.
                val identifier = mboundView1.getContext().getResources().getIdentifier(
                    ViewModelImgRs,
                    "drawable",
                    mboundView1.getContext().getPackageName()
                )
                if (identifier != 0) drawable = AppCompatResources.getDrawable(mboundView1.getContext(), identifier)
            }
            // Runs even when no drawable was found, so the view never keeps an image from an
            // earlier bind.
            mboundView1.setImageDrawable(drawable)
            TextViewBindingAdapter.setText(mboundView2, AddressTitle)
        }
    }
}
