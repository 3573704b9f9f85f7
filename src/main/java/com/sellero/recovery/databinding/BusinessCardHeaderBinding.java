package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Header row that exposes only qrCodeView and has no bindable variables.
 */
public abstract class BusinessCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeView;

  public BusinessCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
  }
}
