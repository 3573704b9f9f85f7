/*
 * Declares the root layout and name text views and the bindable area and clickListener that
 * HomeAreaItemBindingImpl binds; rootLayout is also the layout's root view, slot 0 in the
 * implementation.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.beans.AreaBean;

public abstract class HomeAreaItemBinding extends ViewDataBinding {
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final TextView nameTextView;
    @Bindable public AreaBean area;
    @Bindable public View.OnClickListener clickListener;
    /**
     * Both views come from the implementation's mapBindings array, and _localFieldCount is 0 there
     * since area is not observed.
     */
    public HomeAreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,RelativeLayout rootLayout, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameTextView = nameTextView;
    }

    public abstract void setArea(@Nullable AreaBean order);

    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);

}
