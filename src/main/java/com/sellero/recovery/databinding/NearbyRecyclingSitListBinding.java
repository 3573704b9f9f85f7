/*
 * Declares the fields of a list screen with a state view, a recycler view and a refresh layout. It
 * also declares a view model variable whose setter a subclass supplies; the fields mirror
 * MessageListBinding.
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

public abstract class NearbyRecyclingSitListBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView stateView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the last value passed to setViewModel.
     */
    @Bindable
    public MenuItem mViewModel;

    public abstract void setViewModel(@Nullable MenuItem ViewModel);

    /**
     * Only stores the views; the subclass finds them in the layout and passes them in.
     */
    public NearbyRecyclingSitListBinding(Object _bindingComponent, View _root, int _localFieldCount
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
