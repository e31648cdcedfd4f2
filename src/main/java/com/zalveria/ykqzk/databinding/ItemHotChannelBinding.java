package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.data.bean.BrandBean;

/**
 * Binding base for R.layout.item_hot_channel: one cell of the hot brand list, its brand as the view model.
 */
public abstract class ItemHotChannelBinding extends ViewDataBinding {
  /**
   * The cell's brand. It stays null until the concrete binding's setter stores it.
   */
  @Bindable
  protected BrandBean mViewModel;

  protected ItemHotChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BrandBean viewModel);
}
