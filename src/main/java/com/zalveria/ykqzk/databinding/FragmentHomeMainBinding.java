/*
 * Binds the home main layout to a page fragment and a view model. It exposes three views directly:
 * a page-state container, a RecyclerView and a SwipeRefreshLayout. A subclass finds those views
 * and passes them to the constructor. That subclass also implements the abstract setters that
 * store the page and view model and schedule a rebind. The static factories inflate
 * R.layout.fragment_home_main or attach to a view that is already inflated; the short overloads
 * pass DataBindingUtil's default component to the deprecated ones.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.homemain.HomeMainFragment;
import com.zalveria.ykqzk.module.home_page.homemain.HomeMainViewModel;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
  /**
   * These three public final view fields are set once in the constructor and never reassigned, so
   * callers can use them directly.
   */
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Null until setPage runs; getPage returns this field as it is.
   */
  @Bindable
  protected HomeMainFragment mPage;

  @Bindable
  protected HomeMainViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views arrive
   * already found in the inflated tree.
   */
  public FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * The subclass stores the page, marks it dirty and requests a rebind.
   */
  public abstract void setPage(@Nullable HomeMainFragment page);

  @Nullable
  public HomeMainFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomeMainViewModel viewModel);

  @Nullable
  public HomeMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties every inflate overload to the same layout, so the cast result
    // matches this class.
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being this class's layout.
    return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
  }
}
