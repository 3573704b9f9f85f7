/*
 * Declares the top-bar binding: it exposes a back image and a title text, plus a bindable
 * menu-item view model whose setter the concrete binding implements.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

public abstract class TopBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the model last given to setViewModel; the implementation reads its label and click
     * listener.
     */
    @Bindable
    public MenuItem mViewModel;

    public TopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable MenuItem viewModel);
}
