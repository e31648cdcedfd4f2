/*
 * Abstract binding base for the city screen's layout: it exposes the four RecyclerViews as final
 * fields, and keeps page and view model in protected bindable fields that a concrete subclass's
 * setters write and the getters here return. inflate goes through ViewDataBinding with the default
 * binding component, so callers get the concrete subclass typed as this base.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.city.CityActivity;
import com.zalveria.ykqzk.module.home_page.city.CityViewModel;

/**
 * Binding base for R.layout.activity_city: the query field, the location button and the four
 * region lists, with page and view model as bindable variables.
 */
public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final RecyclerView rvQuery;

  @Bindable
  protected CityActivity mPage;

  @Bindable
  protected CityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it passes straight to
   * ViewDataBinding along with the root view.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, RecyclerView rvHot, RecyclerView rvPick, RecyclerView rvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.rvHot = rvHot;
    this.rvPick = rvPick;
    this.rvQuery = rvQuery;
  }

  public abstract void setPage(@Nullable CityActivity page);

  /**
   * Returns mPage, which stays null until a subclass's setPage writes it.
   */
  @Nullable
  public CityActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CityViewModel viewModel);

  /**
   * Returns mViewModel, null until a subclass's setViewModel writes it.
   */
  @Nullable
  public CityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the view
    // is not added to it; the component passed is whatever DataBindingUtil holds as default, which
    // may be null.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
