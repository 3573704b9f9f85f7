/*
 * Declares the top bar binding's single title TextView and the bindable title string, which
 * implementations copy into that view when it is set through setTitle.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainTopBarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * Read by the implementation's executeBindings each time a title change is processed.
     */
    @Bindable
    public String mTitle;
    public MainTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setTitle(@Nullable String Title);
}
