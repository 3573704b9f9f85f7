/*
 * Declares the fields of a list screen (a state view, a recycler view and a refresh layout) plus a
 * view model variable whose setter an implementation supplies.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellero.common.view.MultiStateView;

import app.model.MenuItem;

public abstract class MessageListBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView stateView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the last value given to setViewModel.
     */
    @Bindable
    public MenuItem mViewModel;

    public abstract void setViewModel(@Nullable MenuItem ViewModel);

    /**
     * Stores the views that the implementation passes in after locating them in the layout.
     */
    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiStateView stateView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
