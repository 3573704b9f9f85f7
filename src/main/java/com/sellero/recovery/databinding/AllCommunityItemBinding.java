/*
 * Declares the binding for a community list item: one TextView plus two bindable variables, a
 * CommunityBean item and a click listener. The setters are abstract; AllCommunityItemBindingImpl
 * stores the values and writes the name and the listener into communityName.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.ContractCommunityRootBean;

public abstract class AllCommunityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityName;

  @Bindable
  public ContractCommunityRootBean.CommunityBean mItem;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Stores the view that the subclass resolved from its mapped binding array, and passes the local
   * field count on to ViewDataBinding.
   */
  public AllCommunityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityName = communityName;
  }

  public abstract void setItem(@Nullable ContractCommunityRootBean.CommunityBean item);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
