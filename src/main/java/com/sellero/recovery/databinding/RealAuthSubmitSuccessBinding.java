/*
 * Abstract binding for a submission success screen with one button. It exposes a bindable MenuItem
 * and a bindable click listener, and the subclass implements their setters.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

public abstract class RealAuthSubmitSuccessBinding extends ViewDataBinding {
    @Bindable
    public MenuItem mData;
    @Bindable
    public View.OnClickListener mOnClickListener;

    @NonNull
    public final Button button;
    public abstract void setData(@Nullable MenuItem data);
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Takes only the button as a view. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public RealAuthSubmitSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
