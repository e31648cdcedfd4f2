/*
 * Abstract binding for the mine layout. A subclass passes the ad container and its frame into the
 * public constructor, which stores them in final fields. The subclass implements setters for the
 * application, the page and the view model. The page and view model can be read back through
 * getters, while the application is kept only in its protected field.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveria.ykqzk.MyApplication;
import com.zalveria.ykqzk.module.mine.MineFragment;
import com.zalveria.ykqzk.module.mine.MineViewModel;

/**
 * Binding base for R.layout.fragment_mine; exposes the banner's container and the frame that
 * shows it.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final LinearLayout adFrame;

  /**
   * Null until setApplication stores it. Subclasses can read it; outside callers have no getter
   * for it.
   */
  @Bindable
  protected MyApplication mApplication;

  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, LinearLayout adFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
  }

  public abstract void setApplication(@Nullable MyApplication application);

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
