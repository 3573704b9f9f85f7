/*
 * Declares the wallet home item binding: an icon image and a title text from the layout, plus one
 * bindable click listener set through setOnClickListener.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WalletHomeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * Only stores the two views the implementation casts from slots 1 and 2.
     */
    public WalletHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
