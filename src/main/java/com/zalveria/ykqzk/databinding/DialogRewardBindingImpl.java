/*
 * Writes the reward dialog's countdown as seconds into its bound TextView, and observes countDown
 * only from inside executeBindings. setCountDown just stores the LiveData, sets bit 0x2 and
 * requests a pass; that pass registers the LiveData in slot 0 and writes the text. After that,
 * each value change calls onFieldChange, which sets bit 0x1, and the next pass rewrites the text.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalveria.ykqzk.R;

/**
 * Concrete binding for dialog_reward: the countdown text (slot 1) follows countDown while the
 * lifecycle owner is active; the close and confirm views are found by id.
 */
public class DialogRewardBindingImpl extends DialogRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The close and confirm views are found by id in slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }
    /**
     * Bit 0x1 is a new countDown value, 0x2 a new countDown LiveData and 0x4 the full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the countdown text, the close image and the confirm text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 is countDown.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs on the full-rebind bit and registers whatever countDown has been set
        // by then.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects countDown. Any other id is refused with false.
        if (4 == variableId) {
            setCountDown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountDown(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> CountDown) {
        // Until the next pass runs, any earlier LiveData stays observed, and its changes still
        // mark bit 0x1.
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts. Other notifications return false, so no rebind is
        // requested for them.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> countDown = mCountDown;
        java.lang.Integer countDownGetValue = null;

        // 0x7 takes any of the three bits, so each pass registers slot 0 again. Registering the
        // same LiveData again leaves it observed.
        if ((dirtyFlags & 0x7L) != 0) {
            updateLiveDataRegistration(0, countDown);
            if (countDown != null) {
                countDownGetValue = countDown.getValue();
            }
            // The seconds left, e.g. "3s"; nothing while there is no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, countDownGetValue == null ? null : countDownGetValue + "s");
        }
    }
}
