/*
 * View binding for the reception hall screen, holding direct references to its views and three
 * bindable variables. The constructor only stores the views it is given, in a fixed argument order
 * that the generated implementation must follow. Views are reached through the final fields; the
 * entity, query and click listener go in through the abstract setters so that the implementation
 * can rebind.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.entity.HomeTabEntity;

/**
 * Reception hall layout binding: the four filter tabs (category, time, distance, area), the anchor
 * their pop-ups drop from, the included top bar and the order grid with its refresh and state
 * views. HomeBindingImpl supplies the setters and the rebind logic.
 */
public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Each filter tab is a LinearLayout holding an ImageView and a TextView; the time tab's
     * TextView comes last in the constructor.
     */
    @NonNull
    public final ImageView ivArea;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final LinearLayout areaLayout;
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final ImageView ivTime;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final ImageView ivDistance;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final LinearLayout distanceLayout;
    /**
     * Switches the order area between content, error, empty and loading through setViewState.
     */
    @NonNull
    public final MultiStateView statusLayout;
    /**
     * The grid of orders, shown as the content of statusLayout.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Pull-to-refresh wrapper around the order grid.
     */
    @NonNull
    public final SmartRefreshLayout refreshView;
    /**
     * The view the filter pop-ups are positioned against.
     */
    @NonNull
    public final LinearLayout popupAnchor;
    @NonNull
    public final TextView timeText;
    /**
     * Backing fields for the bindable variables; change them through the setters, not by
     * assignment, so the bindings are told of the change.
     */
    @Bindable
    public HomeTabEntity mEntity;
    @Bindable
    public String mQuery;
    /**
     * A single listener shared by the clickable views of the layout.
     */
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;

    /**
     * Arguments must arrive in exactly this order, since each one is stored straight into its
     * field with no lookup by id.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArea, TextView areaText, LinearLayout areaLayout, ImageView ivCategory
        , TextView categoryText, LinearLayout categoryLayout, ImageView ivTime, LinearLayout timeLayout
        , ImageView ivDistance, TextView distanceText, LinearLayout distanceLayout
        , MultiStateView statusLayout, RecyclerView recyclerView, SmartRefreshLayout refreshView
        , LinearLayout popupAnchor, TextView timeText
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the layout watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArea = ivArea;
        this.areaText = areaText;
        this.areaLayout = areaLayout;
        this.ivCategory = ivCategory;
        this.categoryText = categoryText;
        this.categoryLayout = categoryLayout;
        this.ivTime = ivTime;
        this.timeLayout = timeLayout;
        this.ivDistance = ivDistance;
        this.distanceText = distanceText;
        this.distanceLayout = distanceLayout;
        this.statusLayout = statusLayout;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
        this.popupAnchor = popupAnchor;
        this.timeText = timeText;
    }

    /**
     * Implemented by HomeBindingImpl, which stores the value and schedules a rebind; null clears
     * the variable.
     */
    public abstract void setEntity(@Nullable HomeTabEntity Entity);

    public abstract void setQuery(@Nullable String Query);

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
}
