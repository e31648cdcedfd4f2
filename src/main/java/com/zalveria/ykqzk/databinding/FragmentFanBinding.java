/*
 * Binds the fan layout to a page fragment and a view model, which its expressions read. The
 * setters are abstract, so a subclass stores each value and schedules the rebind, while the
 * getters return the stored field. The static factories either inflate R.layout.fragment_fan or
 * attach to a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which do the real work.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.selector.fan.FanFragment;
import com.zalveria.ykqzk.module.home_page.selector.fan.FanViewModel;

public abstract class FragmentFanBinding extends ViewDataBinding {
  /**
   * Null until setPage runs; the subclass reads it again each time a click arrives.
   */
  @Bindable
  protected FanFragment mPage;

  @Bindable
  protected FanViewModel mViewModel;

  public FragmentFanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the page, marks it dirty and requests a rebind.
   */
  public abstract void setPage(@Nullable FanFragment page);

  @Nullable
  public FanFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FanViewModel viewModel);

  @Nullable
  public FanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every inflate overload to the same layout, so the cast result
    // always matches this class.
    return ViewDataBinding.<FragmentFanBinding>inflateInternal(inflater, R.layout.fragment_fan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFanBinding>inflateInternal(inflater, R.layout.fragment_fan, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being this class's layout.
    return (FragmentFanBinding)bind(component, view, R.layout.fragment_fan);
  }
}
