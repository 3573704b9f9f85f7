/*
 * Declares a binding that holds one TextView for a total and a bindable String mTotal, which
 * subclasses set through setTotal.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessCardFriendTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalView;

  @Bindable
  public String mTotal;

  /**
   * The total view is the only view passed up; the subclass keeps the root layout.
   */
  public BusinessCardFriendTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView totalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalView = totalView;
  }

  public abstract void setTotal(@Nullable String total);
}
