/*
 * Concrete binding for the history list layout. mapBindings fills three slots: the root at 0 and
 * the two id-mapped views at 1 and 2, which go to the base. setVariable routes ids 18 and 23 to
 * the page and view model setters. The dirty flag only lets hasPendingBindings report the pass
 * between invalidateAll and executeBindings.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.ykqzk.R;

/**
 * Concrete binding for history_fragment_list: the banner views by id; page and view model are
 * only stored.
 */
public class HistoryFragmentListBindingImpl extends HistoryFragmentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns, and leaves slot 0 for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.ad_frame, 2);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public HistoryFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single flag bit and asks for a rebind, so the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        if (18 == variableId) {
            setPage((com.zalveria.ykqzk.module.home_page.history.HistoryListFragment) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.zalveria.ykqzk.module.home_page.history.HistoryListViewModel) variable);
        }
        else {
            // Any id other than 18 or 23 ends here, and the false result tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No flag is set and no rebind is requested, because executeBindings reads neither variable.
     */
    public void setPage(@Nullable com.zalveria.ykqzk.module.home_page.history.HistoryListFragment Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.zalveria.ykqzk.module.home_page.history.HistoryListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and no change can call
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags only makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
