/*
 * Declares the view and variable fields for one message row (title, send time and root layout) and
 * the two setters an implementation must provide; the constructor only stores the views it is
 * handed.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView sendTime;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * These hold the last values passed to the setters and are read when bindings execute.
     */
    @Bindable
    public com.sellero.recovery.beans.MessageListRootBean.MessageBean mMessage;
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    public abstract void setMessage(@Nullable com.sellero.recovery.beans.MessageListRootBean.MessageBean Message);

    /**
     * Views arrive already located in the inflated layout; _localFieldCount goes straight to the
     * superclass.
     */
    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView sendTime
        , android.widget.TextView title
        , LinearLayout mboundView0
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendTime = sendTime;
        this.title = title;
        this.mboundView0 = mboundView0;
    }
}
