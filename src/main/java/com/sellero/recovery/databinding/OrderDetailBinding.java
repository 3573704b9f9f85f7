package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.AddressBean;
import com.sellero.recovery.beans.OrderDetailBean;
import com.sellero.recovery.entity.OrderStatusEntity;

import app.model.MenuItem;

public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Backing fields for the five setters below. Each may hold null.
   */
  @Bindable
  public MenuItem mViewModel;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public OrderDetailBean mOrderDetail;

  @Bindable
  public AddressBean mAddress;

  @Bindable
  public OrderStatusEntity mOrderStatus;

  /**
   * The fourteen views are assigned in parameter order, so callers must pass them in exactly this
   * order.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button actionButton, RecyclerView itemList,
      LinearLayout bottomBar, MultiStateView stateView, Button firstButton, Button secondButton,
      Button thirdButton, TextView statusView, TextView timeView, LinearLayout addressLayout,
      ImageView imageView, View divider, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.itemList = itemList;
    this.bottomBar = bottomBar;
    this.stateView = stateView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.statusView = statusView;
    this.timeView = timeView;
    this.addressLayout = addressLayout;
    this.imageView = imageView;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable MenuItem viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOrderDetail(@Nullable OrderDetailBean orderDetail);

  public abstract void setAddress(@Nullable AddressBean address);

  public abstract void setOrderStatus(@Nullable OrderStatusEntity orderStatus);
}
