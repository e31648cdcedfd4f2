/*
 * Declares the binding type for the tab home layout, whose root view is a FragmentTabHost held in
 * tabhost. No variables are declared as bindable, so callers use it only to reach the tab host.
 */
package com.zalveria.ykqzk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.zalveria.ykqzk.R;

/**
 * Binding base for R.layout.fragment_tab_home: the tab host is the root.
 */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTabHost tabhost;

  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate resolves the layout id to its binding class and returns that binding
    // typed as this base; root and attachToRoot keep their usual LayoutInflater meaning.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home, root, attachToRoot);
  }
}
