/*
 * Declares the views of an index screen: a pager, an icon, a first layout, four text and
 * item-layout pairs and a multi-state view. It also holds five bindable values: a click listener,
 * a keyword and three IndexMenuBean menus. The constructor only stores the view references it is
 * handed, in parameter order. The abstract setters are where an implementing class takes each
 * value and turns it into view updates.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.IndexRootBean;

public abstract class IndexBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RelativeLayout firstItemLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final RelativeLayout thirdItemLayout;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final RelativeLayout fourthItemLayout;

  @NonNull
  public final MultiStateView multiStateView;

  @Bindable
  public View.OnClickListener mOnClickListener;

  @Bindable
  public IndexRootBean.IndexMenuBean mFirstMenu;

  @Bindable
  public String mKeyword;

  @Bindable
  public IndexRootBean.IndexMenuBean mSecondMenu;

  @Bindable
  public IndexRootBean.IndexMenuBean mThirdMenu;

  /**
   * Views are matched purely by position. Swapping two TextView or two RelativeLayout arguments
   * would still compile but bind the wrong views.
   */
  public IndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, LinearLayout firstLayout, ImageView iconView, TextView firstTextView,
      RelativeLayout firstItemLayout, TextView secondTextView, RelativeLayout secondItemLayout,
      TextView thirdTextView, RelativeLayout thirdItemLayout, TextView fourthTextView,
      RelativeLayout fourthItemLayout, MultiStateView multiStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.firstLayout = firstLayout;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.firstItemLayout = firstItemLayout;
    this.secondTextView = secondTextView;
    this.secondItemLayout = secondItemLayout;
    this.thirdTextView = thirdTextView;
    this.thirdItemLayout = thirdItemLayout;
    this.fourthTextView = fourthTextView;
    this.fourthItemLayout = fourthItemLayout;
    this.multiStateView = multiStateView;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setFirstMenu(@Nullable IndexRootBean.IndexMenuBean firstMenu);

  public abstract void setKeyword(@Nullable String keyword);

  public abstract void setSecondMenu(@Nullable IndexRootBean.IndexMenuBean secondMenu);

  public abstract void setThirdMenu(@Nullable IndexRootBean.IndexMenuBean thirdMenu);
}
