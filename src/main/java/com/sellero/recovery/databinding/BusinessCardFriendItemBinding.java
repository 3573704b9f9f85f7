/*
 * Declares a row binding for one BusinessCardRootBean.BusinessCardUserBean. It exposes only the
 * root layout as a field and holds the user in a bindable mUser that setUser fills.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.BusinessCardRootBean;

public abstract class BusinessCardFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public BusinessCardRootBean.BusinessCardUserBean mUser;

  /**
   * Only rootLayout is passed up; the subclass holds the text views.
   */
  public BusinessCardFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setUser(@Nullable BusinessCardRootBean.BusinessCardUserBean user);
}
