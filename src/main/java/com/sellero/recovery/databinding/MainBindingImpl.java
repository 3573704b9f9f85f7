/*
 * Binds the main layout by attaching a single click listener to the four tab buttons whenever it
 * changes or everything is invalidated. The setter marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings takes and clears both under a lock before applying the listener.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellero.recovery.R;

public class MainBindingImpl extends MainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager is found by id, at slot 5. The tabs at slots 1 to 4 and the root at slot
        // 0 come from binding tags, which gives the 6-slot array.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: tabHome is slot 2 and tabIndex is slot 1, so the casts follow slot
        // numbers rather than argument order.
        super(bindingComponent, root, 0
            , (com.sellero.common.view.NoScrollViewPager) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.tabHome.setTag(null);
        this.tabIndex.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabMy.setTag(null);
        this.tabOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask, so the first pass attaches the listener even if
                // none was set, which leaves the tabs with a null listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id the setter notifies, and any other id returns false.
        if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        // The bit is set under the same lock that executeBindings uses to read and clear flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: flags 0x1 or 0x2 both match 0x3, so all four tabs receive the current listener,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabHome.setOnClickListener(onClickListener);
            this.tabIndex.setOnClickListener(onClickListener);
            this.tabMy.setOnClickListener(onClickListener);
            this.tabOrder.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): invalidate all
    */
}
