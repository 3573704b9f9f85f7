/*
 * Binds a MenuItem into an included top bar on the pay result screen. setData or invalidateAll
 * marks dirty bits and requests a rebind. executeBindings then pushes the item into the top bar's
 * view model and always flushes the top bar's own pending bindings. The lifecycle owner and
 * invalidation are forwarded to the included binding so the two stay in step.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.R;

import app.model.MenuItem;

public class PayResultBindingImpl extends PayResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root is 0, the included top bar 1 and the text view 2. The include is
        // declared on the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.sellero.recovery.databinding.TopBarBinding mboundView1;

    /**
     * Bit 0x1 means mData changed and 0x2 means full invalidation. The constructor replaces the
     * initial -1.
     */
    public long dirtyFlags = -1L;

    public PayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PayResultBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView)bindings[2]
        );
        this.mboundView1 = (com.sellero.recovery.databinding.TopBarBinding) bindings[1];
        // Registers the top bar as a child, so the base class manages it along with this binding.
        setContainedBinding(this.mboundView1);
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
        // Cascades the invalidation so the top bar also re-evaluates all its expressions.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty top bar still counts as pending.
        if (mboundView1.hasPendingBindings()) {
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
        // Observers hear of the data property change before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made during the rebind
            // then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuItem data = mData;

        // Mask 0x3 covers both bits. After setData the flags are 0x1, after invalidateAll they are
        // 0x2, and either one pushes the item. With neither bit set, the top bar's model is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setViewModel(data);
        }
        // Runs even when nothing here changed, because the top bar may have pending changes of its
        // own.
        executeBindingsOn(mboundView1);
    }
}
