/*
 * Abstract binding for the air page. A subclass passes the three labels and the top row into the
 * constructor, which keeps them in public final fields. The subclass implements setPage and
 * setViewModel, whose stored values the getters return. inflate builds the binding from
 * fragment_air with the default binding component.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.selector.air.AirFragment;
import com.zalveria.ykqzk.module.home_page.selector.air.AirViewModel;

/**
 * Binding base for R.layout.fragment_air: the swing, wind and timer labels the page writes, and
 * the top row.
 */
public abstract class FragmentAirBinding extends ViewDataBinding {
  @NonNull
  public final TextView Sswing;

  @NonNull
  public final TextView Swind;

  @NonNull
  public final TextView airTime;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * Both variables stay null until the subclass setters store them.
   */
  @Bindable
  protected AirFragment mPage;

  @Bindable
  protected AirViewModel mViewModel;

  protected FragmentAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Sswing, TextView Swind, TextView airTime, LinearLayout llTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Sswing = Sswing;
    this.Swind = Swind;
    this.airTime = airTime;
    this.llTopView = llTopView;
  }

  public abstract void setPage(@Nullable AirFragment page);

  @Nullable
  public AirFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AirViewModel viewModel);

  @Nullable
  public AirViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_air into root only when attachToRoot is true and root is non-null. It
   * returns the binding the inflated view is tagged with, using the app's default component.
   */
  @NonNull
  public static FragmentAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentAirBinding>inflateInternal(inflater, R.layout.fragment_air, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
