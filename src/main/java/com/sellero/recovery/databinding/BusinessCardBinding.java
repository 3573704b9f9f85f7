/*
 * Declares a binding over a MultiStateView, a SmartRefreshLayout and a RecyclerView, plus a
 * bindable MenuItem that subclasses receive through setData.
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

public abstract class BusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultiStateView stateView;

  @Bindable
  public MenuItem mData;

  /**
   * The views arrive in the order stateView, recyclerView, refreshLayout, which is not the order
   * of the field declarations. Subclasses must match this parameter order.
   */
  public BusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView stateView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setData(@Nullable MenuItem data);
}
