/*
 * Declares a distance list item's layout and text view and two bindable values, a DistanceBean and
 * a click listener, which an implementing class applies through the abstract setters.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.DistanceBean;

public abstract class HomeDistanceItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView distanceTextView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public DistanceBean mDistance;

  /**
   * Stores the views it is handed and leaves the rest of setup, including the local field count,
   * to ViewDataBinding.
   */
  public HomeDistanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, TextView distanceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.distanceTextView = distanceTextView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setDistance(@Nullable DistanceBean distance);
}
