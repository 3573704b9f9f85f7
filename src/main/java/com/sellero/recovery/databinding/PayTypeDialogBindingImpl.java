/*
 * Attaches one click listener to the dialog's button and to both layout rows. setOnClickListener
 * stores the listener, sets a dirty bit and requests a rebind, and executeBindings then sets it on
 * all three views. No id or include tables are given, so mapBindings finds the views by the
 * binding tags the layout puts on bound views.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PayTypeDialogBindingImpl extends PayTypeDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long dirtyFlags = -1L;

    public PayTypeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        // Four slots: the root is 0, the secondary row 1, the primary row 2 and the button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PayTypeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 is passed as primaryLayout and slot 1 as secondaryLayout, to match the parent's
        // parameter order.
        super(bindingComponent, root, 0, (Button)bindings[3]
            , (android.widget.RelativeLayout)bindings[2]
            , (android.widget.RelativeLayout)bindings[1]
        );
        // Tags are cleared once each view is captured. The root's tag is then set by setRootTag.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks full invalidation. Bit 0x1, set by setOnClickListener, marks a new
            // listener.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 16 routes to setOnClickListener. Other ids return false.
        if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either bit triggers the attach. A null listener is passed on as well, which leaves the
        // views with no click handler. The same listener serves all three views, so it has to tell
        // them apart by the view it receives.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(onClickListener);
            this.primaryLayout.setOnClickListener(onClickListener);
            this.secondaryLayout.setOnClickListener(onClickListener);
        }
    }
}
