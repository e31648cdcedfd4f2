package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.data.bean.BrandBean;

/**
 * Binding base for R.layout.item_brand: one row of the A-Z brand list, its brand as the view model.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
  /**
   * The row's brand. It stays null until the concrete binding's setter stores it.
   */
  @Bindable
  protected BrandBean mViewModel;

  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BrandBean viewModel);
}
