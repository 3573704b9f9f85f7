/*
 * Declares the common-problem screen binding. It exposes the state view, problem list and
 * SmartRefreshLayout, and holds one bindable MenuItem view model whose setter a subclass
 * implements.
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

public abstract class CommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView problemList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public MenuItem mViewModel;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding and keeps the three
   * views the caller located.
   */
  public CommonProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView stateView, RecyclerView problemList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.problemList = problemList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MenuItem viewModel);
}
