/*
 * Declares the binding type for the search list layout. It exposes the search EditText, the
 * RecyclerView for results, and an ATNativeAdView with its LinearLayout frame, plus two bindable
 * variables, the search page and its view model. The concrete binding implements the setters and
 * supplies the four views in constructor order. inflate creates that binding from the layout id
 * with the default component.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.selector.search.SearchListFragment;
import com.zalveria.ykqzk.module.home_page.selector.search.SearchListViewModel;

/**
 * Binding base for R.layout.search_fragment_list: the search field, the result list and the
 * banner frame, with the page and its view model as bindable variables.
 */
public abstract class SearchFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final LinearLayout adFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @Bindable
  protected SearchListFragment mPage;

  @Bindable
  protected SearchListViewModel mViewModel;

  /**
   * The four views are taken in the listed order and assigned one to one. The concrete binding
   * picks them from mapBindings slots 5, 6, 4 and 3.
   */
  protected SearchFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, LinearLayout adFrame, RecyclerView recyclerView, EditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
  }

  public abstract void setPage(@Nullable SearchListFragment page);

  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);

  @NonNull
  public static SearchFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SearchFragmentListBinding>inflateInternal(inflater, R.layout.search_fragment_list, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
