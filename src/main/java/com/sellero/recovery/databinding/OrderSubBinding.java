/*
 * Abstract binding for a layout that holds a MultiStateView, a SmartRefreshLayout and a
 * RecyclerView. It only keeps the three view references, which a subclass constructor hands in,
 * and leaves all binding logic to that subclass.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellero.common.view.MultiStateView;

public abstract class OrderSubBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView multiStateView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The views must arrive in the order multiStateView, recyclerView, refreshLayout.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public OrderSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MultiStateView multiStateView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiStateView = multiStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
