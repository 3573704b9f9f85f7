package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header row that exposes only avatarView and has no bindable variables.
 */
public abstract class BusinessCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  public BusinessCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }
}
