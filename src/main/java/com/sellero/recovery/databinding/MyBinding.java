package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the "my" page. It holds profile text views, the avatar and a set of RelativeLayout
 * entries. Three variables are bound: a title for the top bar, one shared click listener, and the
 * user info.
 */
public abstract class MyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.RelativeLayout aboutLayout;
    @NonNull
    public final android.widget.TextView topLabel;
    @NonNull
    public final android.widget.RelativeLayout addressLayout;
    @NonNull
    public final android.widget.RelativeLayout cardLayout;
    @NonNull
    public final android.widget.RelativeLayout couponLayout;
    @NonNull
    public final android.widget.RelativeLayout feedbackLayout;
    @NonNull
    public final android.widget.RelativeLayout helpLayout;
    @NonNull
    public final com.sellero.common.view.MultiStateView stateView;
    @NonNull
    public final android.widget.RelativeLayout messageLayout;
    @NonNull
    public final android.widget.RelativeLayout orderLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout settingsLayout;
    @NonNull
    public final android.widget.RelativeLayout walletLayout;
    @NonNull
    public final android.widget.TextView integralText;
    @NonNull
    public final com.sellero.common.view.CircleImageView avatar;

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
     * The subclass passes views positionally from its slot table. Reordering these parameters
     * therefore swaps views without any compile error wherever the types match.
     */
    public MyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressText
        , android.widget.RelativeLayout aboutLayout
        , android.widget.TextView topLabel
        , android.widget.RelativeLayout addressLayout
        , android.widget.RelativeLayout cardLayout
        , android.widget.RelativeLayout couponLayout
        , android.widget.RelativeLayout feedbackLayout
        , android.widget.RelativeLayout helpLayout
        , com.sellero.common.view.MultiStateView stateView
        , android.widget.RelativeLayout messageLayout
        , android.widget.RelativeLayout orderLayout
        , android.widget.ImageView icon
        , android.widget.RelativeLayout settingsLayout
        , android.widget.RelativeLayout walletLayout
        , android.widget.TextView integralText
        , com.sellero.common.view.CircleImageView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.aboutLayout = aboutLayout;
        this.topLabel = topLabel;
        this.addressLayout = addressLayout;
        this.cardLayout = cardLayout;
        this.couponLayout = couponLayout;
        this.feedbackLayout = feedbackLayout;
        this.helpLayout = helpLayout;
        this.stateView = stateView;
        this.messageLayout = messageLayout;
        this.orderLayout = orderLayout;
        this.icon = icon;
        this.settingsLayout = settingsLayout;
        this.walletLayout = walletLayout;
        this.integralText = integralText;
        this.avatar = avatar;
    }
}
