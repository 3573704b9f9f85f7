/*
 * Declares the bill screen binding: a MultiStateView, a RecyclerView and a SmartRefreshLayout,
 * plus one bindable MenuItem. setItem is abstract; BillBindingImpl forwards the item to an
 * included top bar binding rather than to any of these views.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellero.common.view.MultiStateView;

import app.model.MenuItem;

public abstract class BillBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MenuItem mItem;

  /**
   * The three views arrive already cast from the subclass's binding array; this constructor only
   * stores them.
   */
  public BillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView stateView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setItem(@Nullable MenuItem item);
}
