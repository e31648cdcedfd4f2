/*
 * Shows the reconnect dialog's countdown as plain digits in its one bound TextView. setCountDown
 * registers the LiveData in slot 0 at once. After that, each value change reaches onFieldChange,
 * sets bit 0x1 and leads to another pass that rewrites the text.
 */
package com.zalveria.ykqzk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.zalveria.ykqzk.BR;
import com.zalveria.ykqzk.R;

/**
 * Concrete binding for dialog_reconnect: shows the countDown value, following its changes.
 */
public class DialogReconnectBindingImpl extends DialogReconnectBinding {

    /**
     * Slots 2 and 3 are the close and confirm views, found by id. Slot 0 is the root and slot 1 is
     * the countdown text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }

    // 0x1 countDown, 0x2 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mboundView1;

    public DialogReconnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogReconnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the countdown LiveData.
        super(bindingComponent, root, 1, (ImageView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.countDown == variableId) {
            // The cast checks only for MutableLiveData, not for its Integer content.
            setCountDown((MutableLiveData<Integer>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCountDown(@Nullable MutableLiveData<Integer> countDown) {
        // Registering before storing moves the observer to the new LiveData, or drops it on null,
        // even before any pass runs.
        updateLiveDataRegistration(0, countDown);
        this.mCountDown = countDown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Integer value = mCountDown != null ? mCountDown.getValue() : null;
            // A value of 5 shows as "5". A null LiveData or a null value clears the text.
            TextViewBindingAdapter.setText(mboundView1, value != null ? String.valueOf(value) : null);
        }
    }
}
