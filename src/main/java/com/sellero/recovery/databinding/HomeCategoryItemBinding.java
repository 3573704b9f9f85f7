/*
 * Declares the two views of a category list item and its two bindable values, a CategoryBean and a
 * click listener, which an implementing class turns into view updates through the abstract
 * setters.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.CategoryBean;

public abstract class HomeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public CategoryBean mCategory;

  /**
   * Only stores the view references. The caller supplies the local field count and the views it
   * mapped.
   */
  public HomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemLayout, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.nameView = nameView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setCategory(@Nullable CategoryBean category);
}
