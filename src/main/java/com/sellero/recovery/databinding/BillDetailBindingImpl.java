/*
 * Binds a layout whose root LinearLayout holds an included top bar binding and a MultiStateView,
 * and passes one MenuItem to the top bar as its view model. setItem stores the item and sets bit 0
 * of mDirtyFlags. invalidateAll sets bit 1 and also invalidates the top bar. Both then call
 * requestRebind, and the resulting executeBindings copies and zeroes the flags under the lock
 * before it pushes the item. The top bar's lifecycle owner is kept in step with this binding's.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MenuItem;

public class BillDetailBindingImpl extends BillDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has three slots, matching the count given to mapBindings. Slot 1 is
        // filled by inflating the top_bar layout inside the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by view id rather than by tag, so the constructor does not clear its
        // tag.
        sViewsWithIds.put(com.sellero.recovery.R.id.multi, 2);
    }
    // views
    @Nullable
    public final com.sellero.recovery.databinding.TopBarBinding topBar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public BillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sellero.common.view.MultiStateView) bindings[2]
            );
        this.topBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.topBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass pushes the item to the top bar, null or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind and bit 0 marks a new item. executeBindings tests
                // both with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has unconsumed dirty bits, or the included top bar still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted; any other id returns false and leaves mItem untouched.
        if (27 == variableId) {
            setItem((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps bit 1 if an invalidation is still pending; for example, flags 0x2
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // The flags are read and zeroed under one lock, so a setItem that lands during this
            // pass sets a fresh bit and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item is passed to the top bar unchanged.
            this.topBar.setViewModel(item);
        }
        // Runs on every pass, so the top bar's own pending bindings execute even when item is
        // unchanged.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
