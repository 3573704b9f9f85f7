/*
 * Abstract base for a list screen binding. It keeps final references, supplied by the subclass, to
 * a recycler view, a multi-state view, an action button and a title view. It also holds a bindable
 * menu model and a click listener, whose setters the subclass implements.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.common.view.MultiStateView;

import app.model.MenuItem;

public abstract class ServiceItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MultiStateView multiStateView;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView titleView;
  @Bindable
  public MenuItem mModel;
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The four views must be passed in this order. Each is stored once and never reassigned.
   */
  public ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , MultiStateView multiStateView
      , Button actionButton
      , TextView titleView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.multiStateView = multiStateView;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable MenuItem Model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
