/*
 * Declares a binding with one ImageView and no bindable variables; the constructor passes the
 * component, root and field count to ViewDataBinding and keeps the view.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeiMediaNetImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public FeiMediaNetImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
