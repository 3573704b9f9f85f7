/*
 * Declares the view fields of a page made of many RelativeLayout rows, several text views, an
 * avatar, an icon and a state view. It also declares three bound variables (title, click listener
 * and user info) whose setters an implementation must supply. The constructor stores each view it
 * is given; finding them in the layout is left to the subclass.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyBinding extends ViewDataBinding {
    /**
     * addressText, topLabel, stateView and icon are located by id in MyBindingImpl and receive no
     * bound values there.
     */
    @NonNull
    public final android.widget.TextView addressText;
    /**
     * Every RelativeLayout row receives the same click listener when bindings run, so the listener
     * has to tell rows apart by the view it is given.
     */
    @NonNull
    public final android.widget.RelativeLayout realNameAuthLayout;
    @NonNull
    public final android.widget.TextView topLabel;
    @NonNull
    public final android.widget.RelativeLayout communityLayout;
    @NonNull
    public final android.widget.RelativeLayout cardLayout;
    @NonNull
    public final android.widget.RelativeLayout billLayout;
    @NonNull
    public final android.widget.RelativeLayout serviceItemLayout;
    @NonNull
    public final android.widget.RelativeLayout helpLayout;
    @NonNull
    public final com.sellero.common.view.MultiStateView stateView;
    @NonNull
    public final android.widget.RelativeLayout messageLayout;
    @NonNull
    public final android.widget.RelativeLayout nearbySiteLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout settingsLayout;
    @NonNull
    public final android.widget.RelativeLayout walletLayout;
    /**
     * Shows the member card amount, or 0 when that amount is empty.
     */
    @NonNull
    public final android.widget.TextView integralText;
    /**
     * The avatar also receives the shared click listener.
     */
    @NonNull
    public final com.sellero.common.view.CircleImageView avatar;

    /**
     * These hold the last values passed to the setters, and MyBindingImpl's executeBindings reads
     * them.
     */
    @Bindable
    public java.lang.String mTitle;
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;
    @Bindable
    public com.sellero.recovery.beans.MyRootBean.MyBean mUserInfo;

    public abstract void setUserInfo(@Nullable com.sellero.recovery.beans.MyRootBean.MyBean UserInfo);

    public abstract void setTitle(@Nullable java.lang.String Title);

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    /**
     * The parameter order must match the bindings indexes the implementation passes in. Swapping
     * two views of the same type would still compile but would bind the wrong view.
     */
    public MyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressText
        , android.widget.RelativeLayout realNameAuthLayout
        , android.widget.TextView topLabel
        , android.widget.RelativeLayout communityLayout
        , android.widget.RelativeLayout cardLayout
        , android.widget.RelativeLayout billLayout
        , android.widget.RelativeLayout serviceItemLayout
        , android.widget.RelativeLayout helpLayout
        , com.sellero.common.view.MultiStateView stateView
        , android.widget.RelativeLayout messageLayout
        , android.widget.RelativeLayout nearbySiteLayout
        , android.widget.ImageView icon
        , android.widget.RelativeLayout settingsLayout
        , android.widget.RelativeLayout walletLayout
        , android.widget.TextView integralText
        , com.sellero.common.view.CircleImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.realNameAuthLayout = realNameAuthLayout;
        this.topLabel = topLabel;
        this.communityLayout = communityLayout;
        this.cardLayout = cardLayout;
        this.billLayout = billLayout;
        this.serviceItemLayout = serviceItemLayout;
        this.helpLayout = helpLayout;
        this.stateView = stateView;
        this.messageLayout = messageLayout;
        this.nearbySiteLayout = nearbySiteLayout;
        this.icon = icon;
        this.settingsLayout = settingsLayout;
        this.walletLayout = walletLayout;
        this.integralText = integralText;
        this.avatar = avatar;
    }
}
