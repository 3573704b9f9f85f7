/*
 * Declares a date list item's layout and text view plus two bindable values, a DateBean and a
 * click listener, which an implementing class applies through the abstract setters.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.DateBean;

public abstract class HomeDateItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView dateTextView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public DateBean mDate;

  /**
   * Keeps the mapped views as given. The local field count passes straight to ViewDataBinding.
   */
  public HomeDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, TextView dateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.dateTextView = dateTextView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setDate(@Nullable DateBean date);
}
