/*
 * Declares the wallet home binding: the views it exposes to code (title, recharge and rule
 * layouts, withdraw button, state view, hint text and list) and three bindable inputs. These are a
 * wallet data bean, a menu-item view model and a click listener, and the implementation provides
 * their setters.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.WalletRootBean;

import app.model.MenuItem;

public abstract class WalletHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rechargeLayout;
    @NonNull
    public final Button withdrawButton;
    @NonNull
    public final MultiStateView stateView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout ruleLayout;
    /**
     * Read by the implementation for the total and withdrawals texts.
     */
    @Bindable
    public WalletRootBean.WalletDataBean mWalletData;
    /**
     * Handed on by the implementation to the included top bar.
     */
    @Bindable
    public MenuItem mViewModel;
    /**
     * Stored by setOnClicklistener and attached to the rule layout, recharge layout and withdraw
     * button.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * The parameter order differs from the field order, and the implementation passes its casts in
     * this parameter order.
     */
    public WalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout rechargeLayout, MultiStateView stateView, Button withdrawButton, RecyclerView recyclerView, TextView hintText, RelativeLayout ruleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rechargeLayout = rechargeLayout;
        this.stateView = stateView;
        this.withdrawButton = withdrawButton;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
        this.ruleLayout = ruleLayout;
    }
    public abstract void setWalletData(@Nullable WalletRootBean.WalletDataBean walletData);
    public abstract void setViewModel(@Nullable MenuItem viewModel);
    public abstract void setOnClicklistener(@Nullable View.OnClickListener onClickListener);
}
