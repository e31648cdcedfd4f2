/*
 * Declares the binding type for one history item: two bindable variables, a click listener and a
 * History view model, whose setters the concrete binding implements. No views are exposed as
 * fields.
 */
package com.zalveria.ykqzk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalveria.ykqzk.data.bean.History;

/**
 * Binding base for R.layout.item_history, one saved remote in the history lists.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected History mViewModel;

  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  public abstract void setViewModel(@Nullable History viewModel);
}
