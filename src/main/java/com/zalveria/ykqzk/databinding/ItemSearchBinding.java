package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.data.bean.Search;

/**
 * Binding base for R.layout.item_search: one row of the brand search list, its brand as the view model.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * The row's brand. It stays null until the concrete binding's setter stores it.
   */
  @Bindable
  protected Search mViewModel;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Search viewModel);
}
