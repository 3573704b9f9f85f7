/*
 * Declares a web-page binding that exposes the layout's WebView and one bindable menu-item view
 * model, set through the abstract setViewModel.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

public abstract class WebBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to the implementation's setViewModel.
     */
    @Bindable
    public MenuItem mViewModel;
    @NonNull
    public final WebView webView;

    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable MenuItem viewModel);
}
