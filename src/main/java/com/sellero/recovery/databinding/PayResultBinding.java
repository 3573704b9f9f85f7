/*
 * Abstract binding for a pay result screen. It holds a TextView and a bindable MenuItem, and the
 * subclass implements the setter that schedules a rebind.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

public abstract class PayResultBinding extends ViewDataBinding {
    /**
     * The subclass reads this at rebind time. Set it through setData so that the change is
     * flagged.
     */
    @Bindable
    public MenuItem mData;

    @NonNull
    public final TextView textView;
    public abstract void setData(@Nullable MenuItem data);

    public PayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
