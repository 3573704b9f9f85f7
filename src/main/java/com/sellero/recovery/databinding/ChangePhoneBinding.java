/*
 * Declares the phone-change screen binding. It exposes the send-code and submit buttons and holds
 * three bindable variables: a MenuItem view model, a click listener and a ChangePhoneEntity. A
 * subclass implements the setters to store each value and schedule a rebind.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.entity.ChangePhoneEntity;

import app.model.MenuItem;

public abstract class ChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final Button submitButton;

  @Bindable
  public MenuItem mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public ChangePhoneEntity mEntity;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then keeps the
   * two buttons the caller has already located.
   */
  public ChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendCodeButton, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable MenuItem viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setEntity(@Nullable ChangePhoneEntity entity);
}
