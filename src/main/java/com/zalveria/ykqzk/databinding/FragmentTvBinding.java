/*
 * Declares the binding type for the TV layout, holding one image view, icReddot, and two bindable
 * variables, the TV page fragment and its view model. The concrete binding implements the setters,
 * the getters return the fields as stored, and inflate goes through inflateInternal with the
 * default component.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.selector.tv.TvFragment;
import com.zalveria.ykqzk.module.home_page.selector.tv.TvViewModel;

/**
 * Binding base for R.layout.fragment_tv: the red dot that blinks on each key press.
 */
public abstract class FragmentTvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icReddot;

  @Bindable
  protected TvFragment mPage;

  @Bindable
  protected TvViewModel mViewModel;

  protected FragmentTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icReddot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icReddot = icReddot;
  }

  public abstract void setPage(@Nullable TvFragment page);

  @Nullable
  public TvFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable TvViewModel viewModel);

  @Nullable
  public TvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which binding class is created; the default component is the one
    // registered with DataBindingUtil.
    return ViewDataBinding.<FragmentTvBinding>inflateInternal(inflater, R.layout.fragment_tv, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
