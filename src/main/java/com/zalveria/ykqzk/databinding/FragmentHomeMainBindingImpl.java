/*
 * Wires the text view in slot 1 to open HistoryListFragment. A full rebind, bit 0x4 from
 * invalidateAll, attaches a listener with source id 1, and a click builds a FragmentNavigator on
 * whatever page is set at that moment. setPage sets bit 0x1, notifies id 18 and requests a rebind,
 * though executeBindings changes nothing for that bit. setViewModel only stores its value. The
 * FrameLayout, RecyclerView and SwipeRefreshLayout in slots 2 to 4 go to the base class unchanged.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapters;
import com.ahzy.base.util.FragmentNavigator;
import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.history.HistoryListFragment;
import listener.BindingClickListener;

/**
 * Concrete binding for fragment_home_main: the list views by id, and the history title (source 1),
 * which opens the full history list.
 */
public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids fill slots 2 to 4 of mapBindings' array, with no includes. The root and
        // the text view take slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_page_state_container, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.refresh_layout_view, 4);
    }
    /**
     * -1 marks every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Tags on the mapped views are cleared and the root is tagged with this binding. This
        // happens before the listener is built and the first rebind is scheduled.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bit 0x1 from setPage also counts as pending, though only 0x4 changes a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the page id and 23 the view model id. Any other id returns false.
        if (18 == variableId) {
            setPage((com.zalveria.ykqzk.module.home_page.homemain.HomeMainFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.zalveria.ykqzk.module.home_page.homemain.HomeMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.zalveria.ykqzk.module.home_page.homemain.HomeMainFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.zalveria.ykqzk.module.home_page.homemain.HomeMainViewModel ViewModel) {
        // Stores only: no bit, no notification and no rebind, since nothing in executeBindings
        // reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a bit set after this point waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listener never changes, so it is attached on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnClick(this.mboundView1, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zalveria.ykqzk.module.home_page.homemain.HomeMainFragment page = mPage;
        // Clicks before setPage are dropped.
        if (page == null) {
            return;
        }
        // A new navigator is made on each click, bound to the page read above.
        new FragmentNavigator(page).startFragment(HistoryListFragment.class);
    }
}
