/*
 * Binds the fan screen by filling one TextView with a title built from the view model's brand, its
 * usable-state LiveData and its page-index LiveData, and by sending clicks on seven views to the
 * page fragment. Setters and LiveData changes only OR bits into mDirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits and updates
 * only the parts whose bits are set. Each click listener carries a fixed source id and looks up
 * the current page only when the click arrives.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapters;
import listener.BindingClickListener;

/**
 * Each BindingClickListener created with this as its callback forwards its source id to
 * _internalCallbackOnClick.
 */
public class FragmentFanBindingImpl extends FragmentFanBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds every view through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 page-index LiveData changed, 0x2 usable-state LiveData changed, 0x4 page set, 0x8
     * view model set, 0x10 full invalidate. 0x20 and 0x40 are only set on the local copy in
     * executeBindings. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView3;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 9 gives an array indexed 0 to 8, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 holds the page-index LiveData and 1 holds the usable-state
        // LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new BindingClickListener(this, 6);
        mCallback15 = new BindingClickListener(this, 4);
        mCallback13 = new BindingClickListener(this, 2);
        mCallback16 = new BindingClickListener(this, 5);
        mCallback14 = new BindingClickListener(this, 3);
        // Source ids are the numbers passed here; id 1 goes to page.popBack(), ids 2 to 7 go to
        // page.onControlClick().
        mCallback12 = new BindingClickListener(this, 1);
        mCallback18 = new BindingClickListener(this, 7);
        // Runs last because the first executeBindings reads every view and listener assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other bits. 0x10 alone passes both the
                // 0x1b title mask and the listener check, so the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setPage and setViewModel notify. Any other id returns false,
        // and a value of the wrong type fails the cast.
        if (18 == variableId) {
            setPage((com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.zalveria.ykqzk.module.home_page.selector.fan.FanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 lies outside the 0x1b and 0x10 masks, so a new page changes no view; clicks read
            // mPage directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zalveria.ykqzk.module.home_page.selector.fan.FanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside 0x1b, so a new view model recomputes the title and re-registers its
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 holding only the Integer LiveData and slot 1 only the
                // Boolean LiveData.
                return onChangeViewModelOCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOUsableStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOCount, int fieldId) {
        // Only fieldId 0 marks a change; any other value returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOUsableStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOUsableStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change during this pass sets
            // fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelOCountGetValue = null;
        java.lang.String pageMBrand = null;
        boolean safeUnboxViewModelOUsableStatusGetValue = false;
        com.zalveria.ykqzk.module.home_page.selector.fan.FanViewModel viewModel = mViewModel;
        java.lang.String viewModelBrandDetail = null;
        java.lang.String viewModelBrandDetailCount = null;
        java.lang.Boolean viewModelOUsableStatusGetValue = null;
        java.lang.String viewModelBrand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOUsableStatus = null;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10 combined. Example: only the count changed, so the flags
        // are 0x1, 0x1 & 0x1b is nonzero and the title is rebuilt.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oUsableStatus
                    viewModelOUsableStatus = viewModel.getUsableState();
                }

                // Registering in slot 1 makes later changes to this LiveData reach onFieldChange
                // as local field 1.
                updateLiveDataRegistration(1, viewModelOUsableStatus);

                if (viewModelOUsableStatus != null) {
                    // read viewModel.oUsableStatus.getValue()
                    viewModelOUsableStatusGetValue = viewModelOUsableStatus.getValue();
                }

                // read safeUnbox(viewModel.oUsableStatus.getValue())
                safeUnboxViewModelOUsableStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOUsableStatusGetValue);

             if((dirtyFlags & 0x1bL) != 0) {
                // Exactly one of the derived bits 0x40 (usable) or 0x20 (not usable) is set on
                // each pass that reaches here.
                if(safeUnboxViewModelOUsableStatusGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The page index is read and registered only on the not-usable branch; on the usable
        // branch slot 0 is not re-registered in this pass.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oCount
                    viewModelOCount = viewModel.getPageIndex();
                }

                updateLiveDataRegistration(0, viewModelOCount);

                if (viewModelOCount != null) {
                    // read viewModel.oCount.getValue()
                    viewModelOCountGetValue = viewModelOCount.getValue();
                }
        }
        // 0x60 covers either derived bit, so the brand is read whenever the title is rebuilt.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                }

                if ((dirtyFlags & 0x40L) != 0) {
                    // read viewModel.brand + "详情"
                    viewModelBrandDetail = viewModelBrand + "详情";
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    // read viewModel.brand + "详情(" + viewModel.oCount.getValue() + "/23)"
                    viewModelBrandDetailCount = viewModelBrand + "详情(" + viewModelOCountGetValue + "/23)";
                }
        }

        if ((dirtyFlags & 0x1bL) != 0) {
            // The title defaults to the count form and switches to the plain form when the status
            // is true.
            pageMBrand = viewModelBrandDetailCount;
            if (safeUnboxViewModelOUsableStatusGetValue) {
                pageMBrand = viewModelBrandDetail;
            }
        }

        // Click listeners are attached only on a full invalidate since they never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {
            // mboundView1 gets id 1 (popBack), and mboundView3 through mboundView8 get ids 2
            // through 7.
            ViewBindingAdapters.setOnClick(this.mboundView1, mCallback12);
            ViewBindingAdapters.setOnClick(this.mboundView3, mCallback13);
            ViewBindingAdapters.setOnClick(this.mboundView4, mCallback14);
            ViewBindingAdapters.setOnClick(this.mboundView5, mCallback15);
            ViewBindingAdapters.setOnClick(this.mboundView6, mCallback16);
            ViewBindingAdapters.setOnClick(this.mboundView7, mCallback17);
            ViewBindingAdapters.setOnClick(this.mboundView8, mCallback18);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // This uses the same mask as the title computation above, so pageMBrand has been
            // computed whenever it is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pageMBrand);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The page is read at click time, so a later setPage takes effect without a rebind; with
        // no page the click is ignored.
        com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment page = mPage;
        boolean pageJavaLangObjectNull = false;

        pageJavaLangObjectNull = (page) == (null);
        if (pageJavaLangObjectNull) {
            return;
        }

        // Ids outside 1 to 7 match no case and do nothing.
        switch(sourceId) {
            case 2: {
                page.onControlClick();
                break;
            }
            case 3: {
                page.onControlClick();
                break;
            }
            case 4: {
                page.onControlClick();
                break;
            }
            case 5: {
                page.onControlClick();
                break;
            }
            case 6: {
                page.onControlClick();
                break;
            }
            case 7: {
                page.onControlClick();
                break;
            }
            case 1: {
                page.popBack();
                break;
            }
        }
    }
}
