/*
 * Concrete binding for the order list layout. It finds the root LinearLayout and three id-mapped
 * views, passes the three to OrderSubBinding and keeps a single dirty bit. The layout binds no
 * variables, so a rebind only clears that bit.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.R;

public class OrderSubBindingImpl extends OrderSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array: the root is slot 0, then the state
        // view is 1, the refresh layout 2 and the list 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiStateView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public OrderSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        // The 4 is the slot count: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OrderSubBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered to fit the parent's parameter order: slot 1 is the state view, slot
        // 3 the list and slot 2 the refresh layout.
        super(bindingComponent, root, 0, (com.sellero.common.view.MultiStateView)bindings[1], (androidx.recyclerview.widget.RecyclerView)bindings[3], (com.scwang.smart.refresh.layout.SmartRefreshLayout)bindings[2]);
        this.linearLayout = (android.widget.LinearLayout)bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable here changes no view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
