/*
 * Binds a MenuItem into the top bar included on the problem detail screen. setData and
 * invalidateAll set dirty bits and request a rebind. executeBindings reads and clears the bits
 * under the lock, then feeds the item to the top bar. Invalidation, pending checks and the
 * lifecycle owner all reach the included top bar too.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.R;

import app.model.MenuItem;

public class ProblemDetailBindingImpl extends ProblemDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root is 0, the top bar 1, the state view 2, the text view 3 and the web
        // view 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiStateView, 2);
        sViewsWithIds.put(com.sellero.recovery.R.id.textView, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.sellero.recovery.databinding.TopBarBinding mboundView01;

    /**
     * Bit 0x1 tracks mData and 0x2 tracks a full invalidation. The constructor replaces the
     * initial -1.
     */
    public long dirtyFlags = -1L;

    public ProblemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProblemDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 3, 2 and 4 are passed in the parent's order: textView, multiStateView, webView.
        super(bindingComponent, root, 0, (android.widget.TextView)bindings[3]
            , (com.sellero.common.view.MultiStateView)bindings[2]
            , (android.webkit.WebView)bindings[4]
        );
        this.mboundView01 = (com.sellero.recovery.databinding.TopBarBinding) bindings[1];
        // Makes the top bar a child binding so that it rebinds together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The top bar is flagged as well, so the next pass redraws it fully.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty top bar keeps the whole binding pending, even when this binding's own flags are
        // zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is accepted, and it routes to setData. Any other id returns false.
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
            dirtyFlags |= 0x1L;
        }
        // Observers are told of the change before the rebind is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // Clearing under the lock means a setData that runs during the pass sets its bit again
            // for the next pass.
            this.dirtyFlags = 0;
        }
        MenuItem data = mData;

        // For example, a setData call leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero, the
        // item reaches the top bar. With flags 0 the step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setViewModel(data);
        }
        // Always flushes the top bar, which may have changes of its own.
        executeBindingsOn(mboundView01);
    }
}
