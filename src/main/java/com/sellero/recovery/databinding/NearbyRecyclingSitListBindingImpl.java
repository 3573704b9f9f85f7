/*
 * Binds a list screen layout whose root LinearLayout holds an included top bar and three views
 * found by id, and passes its single MenuItem view model on to that top bar. Setting the model or
 * invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits and clears them. It pushes the model into the include when needed, then
 * flushes the include's own pending bindings.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.MenuItem;

public class NearbyRecyclingSitListBindingImpl extends NearbyRecyclingSitListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, 0 to 4: the root at 0, the top_bar include at 1, and the three id views at 2
        // to 4. mapBindings must be given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 contains the top_bar layout, and that its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.btnMap, 2);
        sViewsWithIds.put(com.sellero.recovery.R.id.srlList, 3);
        sViewsWithIds.put(com.sellero.recovery.R.id.rcListUserOrder, 4);
    }
    // views
    @Nullable
    public final com.sellero.recovery.databinding.TopBarBinding includeTopBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public NearbyRecyclingSitListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NearbyRecyclingSitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from the static block, so bindings[2] (btnMap) becomes
        // the MultiStateView and bindings[3] (srlList) the SmartRefreshLayout. Moving an id to
        // another slot without changing its cast makes construction throw a ClassCastException.
        super(bindingComponent, root, 0
            , (com.sellero.common.view.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeTopBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current view model into
        // the top bar, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces any bits already set instead of adding
                // to them, because the check in executeBindings treats 0x2 the same as the model
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        includeTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27, the view model, is accepted. Any other id returns false, and a
        // value for id 27 that is not a MenuItem throws a ClassCastException.
        if (27 == variableId) {
            setViewModel((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuItem pageViewModel) {
        this.mViewModel = pageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs after this
            // snapshot sets its bit again. The next pass picks it up, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem pageViewModel = mViewModel;

        // The model is passed on for either bit. After setViewModel the flags are 0x1, after
        // invalidateAll they are 0x2, and both give a non-zero result when masked with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                this.includeTopBar.setViewModel(pageViewModel);
        }
        // Runs even when nothing here was dirty, so changes made directly on the top bar binding
        // are still applied in the same pass.
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
