/*
 * Declares the order detail screen binding. It holds fourteen views found in the layout, among
 * them the action buttons, the status and time text, the address and call rows and an item
 * RecyclerView. The view references are final and set once in the constructor. It also has five
 * bindable inputs: a view model, a click listener, the order detail bean, the address bean and the
 * order status. Each input has an abstract setter that a concrete subclass implements.
 */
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
  public final LinearLayout watchVideoLayout;

  @NonNull
  public final Button finishOrderButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout settleLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final Button confirmDealButton;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button commentButton;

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
  public final LinearLayout callLayout;

  /**
   * Typed as MenuItem, the same type the list screen binding uses for its view model.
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
   * The views must be passed in exactly this order. Several parameters share a type, so swapping
   * two Buttons or two LinearLayouts would still compile but put each view in the wrong field.
   */
  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout watchVideoLayout, Button finishOrderButton, RecyclerView itemList,
      LinearLayout settleLayout, MultiStateView stateView, Button confirmDealButton, Button payButton,
      Button commentButton, TextView statusView, TextView timeView, LinearLayout addressLayout,
      ImageView imageView, View divider, LinearLayout callLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchVideoLayout = watchVideoLayout;
    this.finishOrderButton = finishOrderButton;
    this.itemList = itemList;
    this.settleLayout = settleLayout;
    this.stateView = stateView;
    this.confirmDealButton = confirmDealButton;
    this.payButton = payButton;
    this.commentButton = commentButton;
    this.statusView = statusView;
    this.timeView = timeView;
    this.addressLayout = addressLayout;
    this.imageView = imageView;
    this.divider = divider;
    this.callLayout = callLayout;
  }

  public abstract void setViewModel(@Nullable MenuItem viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setOrderDetail(@Nullable OrderDetailBean orderDetail);

  public abstract void setAddress(@Nullable AddressBean address);

  public abstract void setOrderStatus(@Nullable OrderStatusEntity orderStatus);
}
