/*
 * Abstract base for a settings screen binding. It stores six views and an included top bar binding
 * handed over by the subclass constructor. It declares setters for a bindable menu model and a
 * click listener, which the subclass implements.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

public abstract class SettingBinding extends ViewDataBinding {

  /**
   * Non-null included binding. The subclass registers it as a contained binding and forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final TopBarBinding topBar;
  @Bindable
  public MenuItem mModel;
  @Bindable
  public View.OnClickListener mClickListener;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView agreementText
      , LinearLayout contentLayout
      , RelativeLayout callLayout
      , Button logoutButton
      , NestedScrollView scrollView
      , TextView descriptionView
      , TopBarBinding topBar
  ) {
    // Arguments must arrive in this order. agreementText and descriptionView are both TextViews, so
    // swapping them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.contentLayout = contentLayout;
    this.callLayout = callLayout;
    this.logoutButton = logoutButton;
    this.scrollView = scrollView;
    this.descriptionView = descriptionView;
    this.topBar = topBar;
  }

  /**
   * Java allows a final field declared below the constructor. Like the other view fields, this one
   * is assigned exactly once there.
   */
  @NonNull
  public final TextView agreementText;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final RelativeLayout callLayout;
  @NonNull
  public final Button logoutButton;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final TextView descriptionView;
  public abstract void setModel(@Nullable MenuItem Model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
