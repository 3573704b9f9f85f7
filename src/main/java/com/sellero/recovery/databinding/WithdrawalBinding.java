/*
 * Declares the withdrawal screen's bound views and its four @Bindable variables, and leaves the
 * setters to WithdrawalBindingImpl, which also drives rebinding. The constructor fills the final
 * view fields once from the implementation's binding slots. The variables are public fields that
 * the setters write before flagging a rebind.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.QueryWithdrawalRootBean;
import com.sellero.recovery.entity.WithdrawalEntity;

public abstract class WithdrawalBinding extends ViewDataBinding {
  /**
   * WithdrawalBindingImpl puts this single listener on both withdrawAllButton and submitButton, so
   * it has to tell them apart by the clicked view.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public WithdrawalEntity mWithdrawal;

  @Bindable
  public MenuItem mTopBarViewModel;

  @Bindable
  public QueryWithdrawalRootBean.QueryWithdrawalDataBean mWithdrawalData;

  @NonNull
  public final TextView withdrawAllButton;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText accountInput;

  /**
   * _localFieldCount sizes the base's table of observed objects. WithdrawalBindingImpl passes 1,
   * for the withdrawal entity.
   */
  public WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView withdrawAllButton, MultiStateView stateView, Button submitButton, EditText accountInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawAllButton = withdrawAllButton;
    this.stateView = stateView;
    this.submitButton = submitButton;
    this.accountInput = accountInput;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setWithdrawal(@Nullable WithdrawalEntity withdrawal);

  public abstract void setTopBarViewModel(@Nullable MenuItem topBarViewModel);

  public abstract void setWithdrawalData(@Nullable
      QueryWithdrawalRootBean.QueryWithdrawalDataBean withdrawalData);
}
