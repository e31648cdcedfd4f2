package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.data.bean.Region;

/**
 * Binding base for R.layout.activity_city_item, a region row of the hot, city and pick lists.
 */
public abstract class ActivityCityItemBinding extends ViewDataBinding {
  /**
   * The row's region; a null region shows no name.
   */
  @Bindable
  protected Region mViewModel;

  protected ActivityCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Region viewModel);
}
