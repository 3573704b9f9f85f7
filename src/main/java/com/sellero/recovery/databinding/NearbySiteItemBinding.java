/*
 * Declares the list item binding for one nearby site. It keeps the row's root LinearLayout and
 * icon ImageView, plus two bindable values, the site bean and a click listener. A concrete
 * subclass implements their abstract setters to update the row.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.NearbySiteListRootBean;

public abstract class NearbySiteItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @Bindable
  public NearbySiteListRootBean.NearbySiteListBean mSite;

  @Bindable
  public View.OnClickListener mOnClickListener;

  public NearbySiteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView iconView) {
    // The local field count is passed straight to ViewDataBinding, and the two views arrive
    // already looked up by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
  }

  public abstract void setSite(@Nullable NearbySiteListRootBean.NearbySiteListBean site);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
