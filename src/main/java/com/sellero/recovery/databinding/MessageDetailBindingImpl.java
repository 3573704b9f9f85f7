/*
 * Binds a message detail screen: a title and a description text view, a state view, and an
 * included top bar whose binding receives the presenter. Setters store a value, set its dirty bit
 * under the object lock, notify listeners and request a rebind. executeBindings later takes and
 * clears the bits and pushes only the affected values into the views and the top bar.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the
 * included binding so both stay in step.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellero.recovery.R;

import app.model.MenuItem;

public class MessageDetailBindingImpl extends MessageDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots in all. The include sits inside the view in slot 0 (the
        // root), and its binding is stored in slot 3 from the top_bar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {3},
            new int[] {R.layout.top_bar});
        // The state view is found by its id and lands in slot 4, which the constructor hands to
        // the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_view, 4);
    }
    @Nullable
    public final com.sellero.recovery.databinding.TopBarBinding mboundView3;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public MessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of length 5, indexed by slot,
        // which the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sellero.common.view.MultiStateView) bindings[4]
            );
        this.mboundView3 = (com.sellero.recovery.databinding.TopBarBinding) bindings[3];
        // Registers the top bar as a child binding so that its rebinding is tied to this one.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything, and both masks in executeBindings (0x6 and
                // 0x5) contain it.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable by its numeric id; any other id returns false, which tells the caller this
     * layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((MenuItem) variable);
        }
        else if (3 == variableId) {
            setMessageDetail((com.sellero.recovery.beans.MessageDetailRootBean.MessageDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MenuItem presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter. Only the 0x5 mask reacts to it, so the text views are
            // left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMessageDetail(@Nullable com.sellero.recovery.beans.MessageDetailRootBean.MessageDetailBean MessageDetail) {
        this.mMessageDetail = MessageDetail;
        synchronized(this) {
            // Bit 0x2 marks the detail: 0x2 & 0x6 = 0x2 refreshes both texts, while 0x2 & 0x5 = 0
            // leaves the top bar alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the bits under the lock means a setter running meanwhile leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDetailDescription = null;
        MenuItem presenter = mPresenter;
        java.lang.String messageDetailTitle = null;
        com.sellero.recovery.beans.MessageDetailRootBean.MessageDetailBean messageDetail = mMessageDetail;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null detail leaves title and description null, which clears both text views.
                if (messageDetail != null) {
                    // read messageDetail.description
                    messageDetailDescription = messageDetail.getDescription();
                    // read messageDetail.title
                    messageDetailTitle = messageDetail.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView3.setViewModel(presenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageDetailDescription);
        }
        // Runs the top bar's pending bindings now, after its view model may have been set above.
        executeBindingsOn(mboundView3);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
