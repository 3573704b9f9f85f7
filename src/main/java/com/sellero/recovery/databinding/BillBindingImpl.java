/*
 * Implements the bill screen binding, which embeds a top_bar layout and passes its MenuItem down
 * to it. The static tables tell mapBindings how to fill five slots: the root LinearLayout at 0,
 * the included top bar at 1, and the state, refresh and recycler views at 2, 4 and 3. setItem sets
 * a dirty bit and requests a rebind; executeBindings hands the item to the top bar's setViewModel
 * and then runs the top bar's own bindings. Invalidation, the pending check and the lifecycle
 * owner are all forwarded to the included binding so the two stay in step.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.R;

import app.model.MenuItem;

public class BillBindingImpl extends BillBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers the include on the root view in slot 0: layout top_bar is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get fixed slots. The constructor casts these slot
        // numbers, so the two must match.
        sViewsWithIds.put(R.id.stateView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final TopBarBinding mboundView01;

    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public BillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest index used (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MultiStateView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView01 = (TopBarBinding) bindings[1];
        // Ties the included binding to this parent, which is why later methods forward their calls
        // to mboundView01.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's full-rebind bit is set here; the next line invalidates the
                // top bar separately so its own views rebind too.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending for the whole screen, even when
        // this binding's own flags are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 27 is the id this class also passes to notifyPropertyChanged for the item. Any other
            // id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this screen.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem item = mItem;

        // Mask 0x3 means item changed or full rebind. For example, flags 0x2 from the
        // constructor's invalidateAll pass the current item, possibly null, to the top bar.
        if ((dirtyFlags & 0x3L) != 0) {



            mboundView01.setViewModel(item);
        }
        // Runs outside the mask check, so the top bar executes its own pending bindings on every
        // pass, including ones it marked itself.
        executeBindingsOn(mboundView01);
    }
}
