package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for R.layout.home_item, one device card: its title, its picture (a drawable
 * resource id) and whether the add mark shows.
 */
public abstract class HomeItemBinding extends ViewDataBinding {
  /**
   * Boxed types, so each stays null until its setter runs rather than defaulting to false or 0.
   */
  @Bindable
  protected Boolean mAddIsShow;

  @Bindable
  protected Integer mImgRs;

  @Bindable
  protected String mTitle;

  public HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddIsShow(@Nullable Boolean addIsShow);

  public abstract void setImgRs(@Nullable Integer imgRs);

  public abstract void setTitle(@Nullable String title);
}
