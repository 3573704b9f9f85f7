/*
 * Declares the views and bindable variables of an order list row. The subclass constructor hands
 * in each view, and the subclass implements the two abstract setters that store the order bean and
 * the click listener.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.CircleImageView;
import com.sellero.recovery.beans.OrderBean;

public abstract class OrderListItemBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public OrderBean mOrder;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final Button btnFirst;
    @NonNull
    public final Button btnSecond;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final CircleImageView civAvatar;
    /**
     * Argument order must match the slot casts in the subclass constructor. Several parameters
     * share a widget type, so swapping two TextViews would still compile but bind the wrong views.
     */
    public OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDistance, ImageView ivCover, Button btnFirst, Button btnSecond, TextView tvCategory
        , LinearLayout llItem, TextView tvStatus, CircleImageView civAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDistance = tvDistance;
        this.ivCover = ivCover;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.tvCategory = tvCategory;
        this.llItem = llItem;
        this.tvStatus = tvStatus;
        this.civAvatar = civAvatar;
    }
    /**
     * The subclass implements these setters to store the value, mark it dirty and request a
     * rebind.
     */
    public abstract void setOrder(@Nullable OrderBean Order);
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
