/*
 * Declares a query result row's one bindable input for the concrete binding to set: a Pair of the
 * shown text and its Region. No getter or views are exposed.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.data.bean.Region;

import kotlin.Pair;

/**
 * Binding base for R.layout.activity_city_query_item, a query result: its text and its region.
 */
public abstract class ActivityCityQueryItemBinding extends ViewDataBinding {
  @Bindable
  protected Pair<String, Region> mViewModel;

  protected ActivityCityQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Pair<String, Region> viewModel);
}
