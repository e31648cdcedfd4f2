/*
 * Builds the home grid from four included home_item bindings in slots 1 to 4. This binding
 * forwards invalidation, pending checks, the lifecycle owner and execution to each card. A full
 * rebind, bit 0x1, gives each card a fixed title, icon and visible add marker, plus a listener
 * whose source id is the card's slot. Every pass then runs the cards' own pending bindings. A
 * click asks the view model for its action target and runs the selector action matching the source
 * id on that page. setPage and setViewModel only store their values, because the click reads
 * mViewModel when it happens.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapters;
import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.HomePageFragment;
import com.zalveria.ykqzk.module.home_page.AirSelectorAction;
import com.zalveria.ykqzk.module.home_page.TvSelectorAction;
import com.zalveria.ykqzk.module.home_page.FanSelectorAction;
import com.zalveria.ykqzk.module.home_page.SetTopBoxSelectorAction;
import listener.BindingClickListener;

/**
 * Concrete binding for fragment_home_page: four included home_item cards, air, TV, fan and
 * set-top box; a click on a card (source 1 to 4) runs its selector action on the view model's page.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds four includes of home_item, bound into slots 1 to 4. No other
        // view needs an id, so sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"home_item", "home_item", "home_item", "home_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.home_item, R.layout.home_item, R.layout.home_item, R.layout.home_item});
        sViewsWithIds = null;
    }
    /**
     * -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final HomeItemBinding mboundView1;
    @NonNull
    private final HomeItemBinding mboundView2;
    @NonNull
    private final HomeItemBinding mboundView3;
    @NonNull
    private final HomeItemBinding mboundView4;
    /**
     * Four listeners with source ids 1 to 4, one per card. They are made once in the constructor
     * and reattached on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HomeItemBinding) bindings[1];
        // Makes this binding the card's container, so a rebind the card requests is routed through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (HomeItemBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (HomeItemBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (HomeItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The cards are invalidated as well, so their own bindings run in full on the next pass.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bit of its own set, this binding is still pending while any card is.
        return mboundView1.hasPendingBindings() || mboundView2.hasPendingBindings()
            || mboundView3.hasPendingBindings() || mboundView4.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the page id and 23 the view model id. Any other id returns false.
        if (18 == variableId) {
            setPage((HomePageFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.zalveria.ykqzk.module.home_page.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable HomePageFragment Page) {
        // Stores only. Clicks take their page from the view model, not from this field.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.zalveria.ykqzk.module.home_page.HomePageViewModel ViewModel) {
        // Stores only. The click handler reads this field when a click arrives, so nothing needs a
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The cards are separate bindings, so the owner has to be passed on to each one
        // explicitly.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cards are fixed, so they are set up on a full rebind only.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setTitle("空调");
            this.mboundView1.setImgRs(R.drawable.home_ic_air_prosperity);
            this.mboundView1.setAddIsShow(true);
            // The listener sits on the card's root view, so a tap there reports the card's slot as
            // its source id.
            ViewBindingAdapters.setOnClick(this.mboundView1.getRoot(), mCallback1);
            this.mboundView2.setTitle("电视机");
            this.mboundView2.setImgRs(R.drawable.home_ic_tv_prosperity);
            this.mboundView2.setAddIsShow(true);
            ViewBindingAdapters.setOnClick(this.mboundView2.getRoot(), mCallback2);
            this.mboundView3.setTitle("电风扇");
            this.mboundView3.setImgRs(R.drawable.home_ic_fan_prosperity);
            this.mboundView3.setAddIsShow(true);
            ViewBindingAdapters.setOnClick(this.mboundView3.getRoot(), mCallback3);
            this.mboundView4.setTitle("机顶盒");
            this.mboundView4.setImgRs(R.drawable.home_ic_projector_s);
            this.mboundView4.setAddIsShow(true);
            ViewBindingAdapters.setOnClick(this.mboundView4.getRoot(), mCallback4);
        }
        // Runs on every pass, not only on a full rebind, so changes made to a card alone are
        // applied here too.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zalveria.ykqzk.module.home_page.HomePageViewModel viewModel = mViewModel;
        // A null view model and a view model with no target both give a null page.
        HomePageFragment page = viewModel == null ? null : viewModel.getActionTarget();
        // Clicks before the view model has its page are dropped.
        if (page == null) {
            return;
        }
        // Source ids follow the slots: 1 AirSelectorAction, 2 TvSelectorAction, 3
        // FanSelectorAction, 4 SetTopBoxSelectorAction. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // A fresh action is built on the page for each click and invoked at once.
                new AirSelectorAction(page).invoke();
                break;
            }
            case 2: {
                new TvSelectorAction(page).invoke();
                break;
            }
            case 3: {
                new FanSelectorAction(page).invoke();
                break;
            }
            case 4: {
                new SetTopBoxSelectorAction(page).invoke();
                break;
            }
        }
    }
}
