/*
 * Declares a binding with no view fields and no variables, only the base class setup for its root.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BusinessCardFriendTitleBinding extends ViewDataBinding {

  public BusinessCardFriendTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
