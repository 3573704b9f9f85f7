package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.MultiStateView;

import app.model.MenuItem;

/**
 * Bill item binding holding only a state view and a MenuItem. setItem is abstract, so a subclass
 * decides how the item is shown.
 */
public abstract class BillDetailBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView stateView;

  @Bindable
  public MenuItem mItem;

  public BillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
  }

  public abstract void setItem(@Nullable MenuItem item);
}
