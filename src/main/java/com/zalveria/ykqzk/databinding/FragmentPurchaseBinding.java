/*
 * Abstract binding for the purchase layout with no view fields of its own. The constructor
 * forwards only the root and local field count. Subclasses store the page and view model through
 * their setter implementations, and the getters return those fields. inflate creates it from
 * fragment_purchase using the default binding component.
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
import com.zalveria.ykqzk.module.home_page.selector.purchase.PurchaseFragment;
import com.zalveria.ykqzk.module.home_page.selector.purchase.PurchaseViewModel;

/**
 * Binding base for R.layout.fragment_purchase, exposing a page and a view model as bindable variables.
 */
public abstract class FragmentPurchaseBinding extends ViewDataBinding {
  @Bindable
  protected PurchaseFragment mPage;

  @Bindable
  protected PurchaseViewModel mViewModel;

  /**
   * Takes no views, because this base exposes none.
   */
  public FragmentPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable PurchaseFragment page);

  @Nullable
  public PurchaseFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  @Nullable
  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root nothing is attached, whatever attachToRoot says. Otherwise the flag decides
   * whether the view joins root.
   */
  @NonNull
  public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPurchaseBinding>inflateInternal(inflater, R.layout.fragment_purchase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
