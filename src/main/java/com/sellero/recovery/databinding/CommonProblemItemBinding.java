/*
 * Declares the binding for one common-problem row. It exposes the arrow icon and the row's
 * RelativeLayout, plus two bindable variables: a ProblemBean and a click listener, whose setters a
 * subclass implements.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.CommonProblemRootBean;

public abstract class CommonProblemItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout itemLayout;

  @Bindable
  public CommonProblemRootBean.ProblemBean mProblem;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and keeps the two
   * views.
   */
  public CommonProblemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.itemLayout = itemLayout;
  }

  public abstract void setProblem(@Nullable CommonProblemRootBean.ProblemBean problem);

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
