/*
 * Declares the binding type for the history list layout, holding an ATNativeAdView and the
 * LinearLayout adFrame, plus two bindable variables, the history page and its view model. The
 * setters are abstract and the getters return the stored fields. No static inflate is declared
 * here.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveria.ykqzk.module.home_page.history.HistoryListFragment;
import com.zalveria.ykqzk.module.home_page.history.HistoryListViewModel;

/**
 * Binding base for R.layout.history_fragment_list; exposes the banner's container and the frame
 * that shows it.
 */
public abstract class HistoryFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final LinearLayout adFrame;

  @Bindable
  protected HistoryListFragment mPage;

  @Bindable
  protected HistoryListViewModel mViewModel;

  public HistoryFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, LinearLayout adFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
  }

  public abstract void setPage(@Nullable HistoryListFragment page);

  @Nullable
  public HistoryListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HistoryListViewModel viewModel);

  @Nullable
  public HistoryListViewModel getViewModel() {
    return mViewModel;
  }
}
