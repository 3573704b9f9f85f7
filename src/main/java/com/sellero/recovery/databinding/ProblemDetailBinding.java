/*
 * Abstract binding for a problem detail screen. It holds a TextView, a MultiStateView and a
 * WebView plus a bindable MenuItem, and the subclass supplies setData and the binding logic.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.MultiStateView;

import app.model.MenuItem;

public abstract class ProblemDetailBinding extends ViewDataBinding {
    @Bindable
    public MenuItem mData;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final WebView webView;
    public abstract void setData(@Nullable MenuItem data);

    /**
     * Views are expected in the order textView, multiStateView, webView. The subclass picks each
     * one from its own slot in the bindings array.
     */
    public ProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, MultiStateView multiStateView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.multiStateView = multiStateView;
        this.webView = webView;
    }
}
