/*
 * Abstract base for a binding with a bindable menu model and a click listener. A concrete subclass
 * implements both setters and passes the count of local observable fields to the superclass
 * constructor.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

public abstract class ScoreExchangeBinding extends ViewDataBinding {

  @Bindable
  public MenuItem mModel;
  @Bindable
  public View.OnClickListener mClickListener;

  public ScoreExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MenuItem Model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
