/*
 * Abstract binding for a payment type dialog with a button and two RelativeLayout rows. It stores
 * those views and one bindable click listener, and the subclass supplies that listener's setter.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PayTypeDialogBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mOnClickListener;

    @NonNull
    public final Button button;

    @NonNull
    public final RelativeLayout primaryLayout;

    @NonNull
    public final RelativeLayout secondaryLayout;
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * The order is button, primaryLayout, secondaryLayout. Both layouts share a type, so a swapped
     * argument would still compile.
     */
    public PayTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, RelativeLayout primaryLayout, RelativeLayout secondaryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
    }
}
