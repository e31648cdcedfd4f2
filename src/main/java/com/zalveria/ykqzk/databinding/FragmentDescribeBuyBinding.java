/*
 * Abstract binding that a subclass fills with the native ad view and its frame through the
 * constructor. The page and view model are stored by the subclass setters and read back by the
 * getters. inflate builds it from fragment_describe_buy with the default binding component.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyFragment;
import com.zalveria.ykqzk.module.home_page.describe.DescribeBuyViewModel;

/**
 * Binding base for R.layout.fragment_describe_buy: the banner frame, with the page and its view
 * model as bindable variables.
 */
public abstract class FragmentDescribeBuyBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final LinearLayout adFrame;

  /**
   * Null until setPage runs. FragmentDescribeBuyBindingImpl reads this field only when a click
   * arrives.
   */
  @Bindable
  protected DescribeBuyFragment mPage;

  @Bindable
  protected DescribeBuyViewModel mViewModel;

  protected FragmentDescribeBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, LinearLayout adFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
  }

  public abstract void setPage(@Nullable DescribeBuyFragment page);

  @Nullable
  public DescribeBuyFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DescribeBuyViewModel viewModel);

  @Nullable
  public DescribeBuyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is passed straight through. The component used is whatever DataBindingUtil holds
   * as the app-wide default.
   */
  @NonNull
  public static FragmentDescribeBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDescribeBuyBinding>inflateInternal(inflater, R.layout.fragment_describe_buy,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
