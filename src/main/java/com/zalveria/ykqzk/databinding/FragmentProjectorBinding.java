/*
 * Abstract binding for the projector layout that keeps no view fields. The constructor only passes
 * the root and local field count on. Subclasses implement setPage and setViewModel, and the
 * getters return what those setters stored. inflate builds it from fragment_projector with the
 * default binding component.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.R;
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorFragment;
import com.zalveria.ykqzk.module.home_page.selector.projector.ProjectorViewModel;

/**
 * Binding base for R.layout.fragment_projector, exposing a page and a view model as bindable variables.
 */
public abstract class FragmentProjectorBinding extends ViewDataBinding {
  @Bindable
  protected ProjectorFragment mPage;

  @Bindable
  protected ProjectorViewModel mViewModel;

  /**
   * No views are passed, since this base keeps no view fields.
   */
  public FragmentProjectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable ProjectorFragment page);

  @Nullable
  public ProjectorFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ProjectorViewModel viewModel);

  @Nullable
  public ProjectorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot is passed straight through. With a null root, the inflated view is returned
   * unattached.
   */
  @NonNull
  public static FragmentProjectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentProjectorBinding>inflateInternal(inflater, R.layout.fragment_projector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
