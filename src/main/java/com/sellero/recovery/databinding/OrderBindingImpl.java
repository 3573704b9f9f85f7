/*
 * Binds the order screen, whose root LinearLayout holds an included main top bar, a TabLayout and
 * a ViewPager, and passes the title string on to that top bar. setTitle sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears both under the lock, passes the title to the
 * include if either was set, and then flushes the include's own pending bindings.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderBindingImpl extends OrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the main_top_bar include at 1, tabLayout at 2 and viewPager
        // at 3. The count passed to mapBindings must match.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"main_top_bar"},
            new int[] {1},
            new int[] {com.sellero.recovery.R.layout.main_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.tabLayout, 2);
        sViewsWithIds.put(com.sellero.recovery.R.id.viewPager, 3);
    }
    // views
    @Nullable
    public final com.sellero.recovery.databinding.MainTopBarBinding includeTopBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeTopBar = (com.sellero.recovery.databinding.MainTopBarBinding) bindings[1];
        setContainedBinding(this.includeTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means all of its own bindings are redone, not only the
        // title this binding hands it.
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
        // Pending work in the include counts as pending here, because executeBindings flushes it
        // in the same pass.
        if (includeTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the title. A value that is not a String throws a ClassCastException, and any
        // other id returns false.
        if (26 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        includeTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the title is pushed
        // on the first pass even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.includeTopBar.setTitle(title);
        }
        executeBindingsOn(includeTopBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
