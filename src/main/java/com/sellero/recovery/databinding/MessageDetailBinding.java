/*
 * Declares a message detail binding holding one MultiStateView and two bindable variables, a
 * MenuItem named presenter and a message detail bean, which implementations set through the
 * abstract setters.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.MessageDetailRootBean;

import app.model.MenuItem;

public abstract class MessageDetailBinding extends ViewDataBinding {
    /**
     * Stays null until setPresenter assigns it.
     */
    @Bindable
    public MenuItem mPresenter;
    @NonNull
    public final MultiStateView stateView;
    /**
     * Stays null until setMessageDetail assigns it.
     */
    @Bindable
    public MessageDetailRootBean.MessageDetailBean mMessageDetail;
    public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiStateView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
    }
    public abstract void setPresenter(@Nullable MenuItem presenter);

    public abstract void setMessageDetail(@Nullable MessageDetailRootBean.MessageDetailBean MessageDetail);
}
