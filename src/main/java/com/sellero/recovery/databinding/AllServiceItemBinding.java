/*
 * Declares the binding for a service list item: a serviceName TextView and two bindable variables,
 * a ServiceItemBean and a click listener. AllServiceItemBindingImpl implements the abstract
 * setters and writes the entry's name and the listener into the view.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.ServiceItemRootBean;

public abstract class AllServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceName;

  @Bindable
  public ServiceItemRootBean.ServiceItemBean mItem;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Only stores the already-resolved view; the subclass casts it from its binding array before
   * calling here.
   */
  public AllServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceName = serviceName;
  }

  public abstract void setItem(@Nullable ServiceItemRootBean.ServiceItemBean item);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
