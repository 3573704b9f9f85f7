/*
 * Binds a layout made of a root LinearLayout, an included top bar and a WebView, and feeds one
 * MenuItem variable (id 27) into the top bar's own binding. setViewModel and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, hands the view model to topBar when 0x1 or 0x2 is set, then runs the top bar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the top
 * bar, so the two behave as one binding.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.MenuItem;

public class WebBindingImpl extends WebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root LinearLayout, 1 the top_bar include, 2 the WebView. The
        // constructor's casts of bindings[] depend on this numbering.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains the top_bar include, and mapBindings stores that include's
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {1},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // The WebView is found by its id rather than by a binding tag, and lands in slot 2.
        sViewsWithIds.put(com.sellero.recovery.R.id.webView, 2);
    }
    // views
    @Nullable
    public final TopBarBinding topBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.topBar = (TopBarBinding) bindings[1];
        // Links the top bar to this binding, so the top bar's rebind requests go through this one.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-rebind bit, instead of OR-ing it. Since executeBindings
                // tests 0x3, the first pass pushes mViewModel to the top bar even when it was
                // never set and is null.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the include so both layouts refresh together.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this layout accepts. Any other id returns false so the caller
        // can tell the value was not taken.
        if (27 == variableId) {
            setViewModel((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Flags are read and cleared under the lock. A setter that runs during the pass therefore
        // marks fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MenuItem viewModel = mViewModel;

        // Example: right after construction the flags are 0x2, so this branch runs and the top bar
        // receives mViewModel, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            topBar.setViewModel(viewModel);
        }
        // Executes the top bar's pending bindings within this pass, after its view model was set
        // above.
        com.sellero.recovery.databinding.TopBarBinding.executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
