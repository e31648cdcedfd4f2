/*
 * Binds the history machine item layout. It holds no variables and exposes two views: the root
 * FrameLayout as emptyData and a rounded QMUI layout as onAdd. A subclass supplies both views to
 * the constructor. The static factories inflate R.layout.fragment_item_history_machine or attach
 * to a view that is already inflated; the short overloads pass DataBindingUtil's default component
 * to the deprecated ones.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zalveria.ykqzk.R;

public abstract class FragmentItemHistoryMachineBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes the root view here.
   */
  @NonNull
  public final FrameLayout emptyData;

  /**
   * Set once in the constructor; the subclass finds this view by its id.
   */
  @NonNull
  public final QMUIRoundLinearLayout onAdd;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  public FragmentItemHistoryMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emptyData, QMUIRoundLinearLayout onAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.onAdd = onAdd;
  }

  @NonNull
  public static FragmentItemHistoryMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemHistoryMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemHistoryMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemHistoryMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every inflate overload to the same layout, so the cast result
    // matches this class.
    return ViewDataBinding.<FragmentItemHistoryMachineBinding>inflateInternal(inflater, R.layout.fragment_item_history_machine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentItemHistoryMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemHistoryMachineBinding>inflateInternal(inflater, R.layout.fragment_item_history_machine, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentItemHistoryMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being this class's layout.
    return (FragmentItemHistoryMachineBinding)bind(component, view, R.layout.fragment_item_history_machine);
  }
}
