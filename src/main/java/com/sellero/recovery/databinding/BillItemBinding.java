/*
 * Declares the row binding for one BillListRootBean.BillBean. It exposes the amount, title and
 * root views, plus a bindable mBill that the concrete subclass fills through setBill.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.BillListRootBean;

public abstract class BillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public BillListRootBean.BillBean mBill;

  /**
   * The parameter order differs from the field order, with amountView before titleView, and
   * subclasses must pass views in this order.
   */
  public BillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, TextView titleView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setBill(@Nullable BillListRootBean.BillBean bill);
}
