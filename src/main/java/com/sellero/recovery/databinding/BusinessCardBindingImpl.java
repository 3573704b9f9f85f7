/*
 * Binds a layout with an included top bar, a MultiStateView, a SmartRefreshLayout and a
 * RecyclerView, and uses a MenuItem only as the top bar's view model. setData sets bit 0 of
 * mDirtyFlags. invalidateAll sets bit 1 and also invalidates the top bar. executeBindings takes
 * and clears the flags under the lock, pushes the data to the top bar when either bit is set, and
 * then runs the top bar's bindings. The list and refresh views get no values here; they are only
 * exposed through the base class.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MenuItem;

public class BusinessCardBindingImpl extends BusinessCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings: slot 0 is the root, slot 1 the
        // inflated top_bar include, and slots 2 to 4 are found by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.multi, 2);
        sViewsWithIds.put(com.sellero.recovery.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.sellero.recovery.R.id.recycler_view, 4);
    }
    // views
    @Nullable
    public final com.sellero.recovery.databinding.TopBarBinding topBar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4 and 3 are passed in that order because the base constructor takes stateView,
        // then recyclerView, then refreshLayout.
        super(bindingComponent, root, 0
            , (com.sellero.common.view.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.topBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.topBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included top bar also counts, so a caller checking this binding
        // sees the child's work too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false and leaves mData unchanged.
        if (27 == variableId) {
            setData((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MenuItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included top bar on the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            this.topBar.setViewModel(data);
        }
        // This call is made even when neither bit is set, so the top bar's own dirty state is
        // still flushed.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
