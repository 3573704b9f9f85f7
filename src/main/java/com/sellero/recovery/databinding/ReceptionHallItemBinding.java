/*
 * Declares the binding for one order item: three views found in the layout, plus two bindable
 * values, the order shown and a click listener, whose setters a concrete subclass implements.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.CircleImageView;
import com.sellero.recovery.beans.OrderBean;

public abstract class ReceptionHallItemBinding extends ViewDataBinding {

    @Bindable
    public OrderBean mOrder;

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout itemContainer;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields;
     * the three views are only stored.
     */
    public ReceptionHallItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarView, ImageView iconView, LinearLayout itemContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.itemContainer = itemContainer;
    }

    public abstract void setOrder(@Nullable OrderBean order);

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

}
