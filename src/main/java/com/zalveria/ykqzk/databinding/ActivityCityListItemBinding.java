/*
 * Declares a saved-city row's three bindable inputs for the concrete binding to set: an edit flag,
 * a click listener, and a Pair of Region and Hour24. It exposes no getters and no views by id, so
 * callers only write these values.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.data.bean.Region;
import com.zalveria.ykqzk.data.net.response.Hour24;

import kotlin.Pair;

/**
 * Binding base for R.layout.activity_city_list_item, a saved city with its temperature and, in
 * edit mode, its delete button.
 */
public abstract class ActivityCityListItemBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Pair<Region, Hour24> mViewModel;

  protected ActivityCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  public abstract void setViewModel(@Nullable Pair<Region, Hour24> viewModel);
}
