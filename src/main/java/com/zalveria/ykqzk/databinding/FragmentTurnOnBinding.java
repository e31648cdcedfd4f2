/*
 * Declares the binding type for the turn-on layout: one round frame view, tips, and two bindable
 * variables, the page fragment and its view model. The concrete binding implements the setters,
 * the getters return the stored fields, and inflate builds the binding through the default binding
 * component.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnFragment;
import com.zalveria.ykqzk.module.home_page.selector.turnon.TurnOnViewModel;

/**
 * Binding base for R.layout.fragment_turn_on, exposing a page and a view model as bindable variables.
 */
public abstract class FragmentTurnOnBinding extends ViewDataBinding {
  /** The hint to the hardware page, shown after the fourth failed match. */
  @NonNull
  public final QMUIRoundFrameLayout tips;

  @Bindable
  protected TurnOnFragment mPage;

  @Bindable
  protected TurnOnViewModel mViewModel;

  public FragmentTurnOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tips = tips;
  }

  public abstract void setPage(@Nullable TurnOnFragment page);

  @Nullable
  public TurnOnFragment getPage() {
    // Returns mPage as it is held, which is null if nothing has been stored.
    return mPage;
  }

  public abstract void setViewModel(@Nullable TurnOnViewModel viewModel);

  @Nullable
  public TurnOnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTurnOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding, created with the default
    // component from DataBindingUtil; the explicit type argument fixes the result type.
    return ViewDataBinding.<FragmentTurnOnBinding>inflateInternal(inflater, R.layout.fragment_turn_on, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
