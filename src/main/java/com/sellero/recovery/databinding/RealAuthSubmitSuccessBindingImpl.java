/*
 * Attaches a click listener to the success screen's button and binds a MenuItem into its included
 * top bar. Each setter sets its own dirty bit and requests a rebind. executeBindings takes the
 * bits under the lock, updates only the parts whose own bit or the full-invalidation bit is set,
 * then flushes the top bar. Invalidation, pending checks and the lifecycle owner reach the top bar
 * as well.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.R;

import app.model.MenuItem;

public class RealAuthSubmitSuccessBindingImpl extends RealAuthSubmitSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root is 0, the button 1 and the top bar 2. The id table is null, so the
        // button is found by its layout tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {2},
            new int[] {R.layout.top_bar});
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.sellero.recovery.databinding.TopBarBinding mboundView2;

    /**
     * Bits: 0x1 is data, 0x2 is the listener and 0x4 is full invalidation.
     */
    public long dirtyFlags = -1L;

    public RealAuthSubmitSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RealAuthSubmitSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The button sits in slot 1 and is the parent's only view.
        super(bindingComponent, root, 0, (Button)bindings[1]
        );
        // Clears the mapping tag once the button is captured.
        this.button.setTag(null);
        this.mboundView2 = (com.sellero.recovery.databinding.TopBarBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above both variable bits, so one invalidation satisfies both masks in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty top bar keeps the whole binding pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 goes to setData and id 16 to setOnClickListener. Any other id returns false.
        if (27 == variableId) {
            setData((MenuItem) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener has its own bit, kept apart from the data bit, so a new listener does
            // not reset the top bar's model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar shares this binding's lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        MenuItem data = mData;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x6 means listener or full invalidation. Flags 0x2 give 0x2 and reattach the
        // listener, while flags 0x1 give 0 and leave the button alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(onClickListener);
        }
        // Mask 0x5 means data or full invalidation. After invalidateAll, 0x4 & 0x5 is 0x4, so the
        // item is pushed too.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setViewModel(data);
        }
        // Runs on every pass so that the top bar's own pending changes are applied.
        executeBindingsOn(mboundView2);
    }
}
