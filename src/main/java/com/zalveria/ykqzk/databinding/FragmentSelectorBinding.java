/*
 * Abstract binding for the selector page. A subclass passes the ad container, its frame, two
 * recycler views and a side bar into the constructor, which keeps them in public final fields.
 * Subclasses implement setPage and setViewModel, and the getters return what those setters stored.
 * inflate builds the binding from fragment_selector with the app's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.lzj.sidebar.SideBarLayout;
import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.selector.SelectorFragment;
import com.zalveria.ykqzk.module.home_page.selector.SelectorViewModel;

/**
 * Binding base for R.layout.fragment_selector: the hot and A-Z brand lists, the side bar and the
 * banner frame, with the page and its view model as bindable variables.
 */
public abstract class FragmentSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final LinearLayout adFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final SideBarLayout sidebar;

  /**
   * Both variables stay null until a subclass setter stores them.
   */
  @Bindable
  protected SelectorFragment mPage;

  @Bindable
  protected SelectorViewModel mViewModel;

  /**
   * The views arrive already mapped from the layout. Storing them is all this constructor does
   * beyond the base call.
   */
  protected FragmentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, LinearLayout adFrame, RecyclerView recyclerView,
      RecyclerView recyclerViewHot, SideBarLayout sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.recyclerView = recyclerView;
    this.recyclerViewHot = recyclerViewHot;
    this.sidebar = sidebar;
  }

  public abstract void setPage(@Nullable SelectorFragment page);

  @Nullable
  public SelectorFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SelectorViewModel viewModel);

  @Nullable
  public SelectorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a null root nothing is attached, whatever attachToRoot says. The returned binding is the
   * one tied to the inflated view.
   */
  @NonNull
  public static FragmentSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSelectorBinding>inflateInternal(inflater, R.layout.fragment_selector, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
