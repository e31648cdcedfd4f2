/*
 * Declares the binding type for the UnitConbersion layout, exposing eight views: an ATNativeAdView
 * with its LinearLayout frame, the text views tem, icFigureTem and tvCity, and the layouts llAir,
 * llDay and llLive. Three variables are bindable: the page, a Region and the view model. The
 * constructor takes the views in a fixed order that the concrete binding must match, and inflate
 * builds that binding from the layout id.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.data.bean.Region;
import com.zalveria.ykqzk.module.unit_conversion.UnitConbersionFragment;
import com.zalveria.ykqzk.module.unit_conversion.UnitConbersionViewModel;

/**
 * Binding base for R.layout.fragment_unit_conbersion: the weather page's views, with page, region
 * and view model as bindable variables.
 */
public abstract class FragmentUnitConbersionBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final LinearLayout adFrame;

  @NonNull
  public final TextView icFigureTem;

  @NonNull
  public final LinearLayout llAir;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final ConstraintLayout llLive;

  @NonNull
  public final TextView tem;

  @NonNull
  public final TextView tvCity;

  @Bindable
  protected UnitConbersionFragment mPage;

  @Bindable
  protected Region mRegion;

  @Bindable
  protected UnitConbersionViewModel mViewModel;

  /**
   * Parameters arrive in field order and are assigned one to one. Swapping two of the same type,
   * such as llAir and llDay, would still compile but would bind the wrong views.
   */
  protected FragmentUnitConbersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, LinearLayout adFrame, TextView icFigureTem, LinearLayout llAir,
      LinearLayout llDay, ConstraintLayout llLive, TextView tem, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.icFigureTem = icFigureTem;
    this.llAir = llAir;
    this.llDay = llDay;
    this.llLive = llLive;
    this.tem = tem;
    this.tvCity = tvCity;
  }

  public abstract void setPage(@Nullable UnitConbersionFragment page);

  @Nullable
  public UnitConbersionFragment getPage() {
    return mPage;
  }

  /**
   * Unlike page and view model, region has no getter here, so mRegion is reachable only from
   * subclasses and this package.
   */
  public abstract void setRegion(@Nullable Region region);

  public abstract void setViewModel(@Nullable UnitConbersionViewModel viewModel);

  @Nullable
  public UnitConbersionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnitConbersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentUnitConbersionBinding>inflateInternal(inflater, R.layout.fragment_unit_conbersion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
