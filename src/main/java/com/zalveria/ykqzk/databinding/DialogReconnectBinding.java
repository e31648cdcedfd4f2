/*
 * Declares the reconnect dialog's binding: its close image and confirm text, found by id, and a
 * countdown LiveData variable. The concrete class supplies the setter, and the getter returns what
 * that setter stored.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

/**
 * Binding base for R.layout.dialog_reconnect: close and confirm views, and the countdown shown.
 */
public abstract class DialogReconnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSure;

  /**
   * Holds the LiveData itself, not its value, so the binding can observe later changes.
   */
  @Bindable
  protected MutableLiveData<Integer> mCountDown;

  protected DialogReconnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvSure = tvSure;
  }

  public abstract void setCountDown(@Nullable MutableLiveData<Integer> countDown);

  @Nullable
  public MutableLiveData<Integer> getCountDown() {
    return mCountDown;
  }
}
