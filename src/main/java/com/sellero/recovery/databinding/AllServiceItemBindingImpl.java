/*
 * Binds one ServiceItemBean to a single TextView using dirty bits. Each setter records its value,
 * marks a bit under the instance lock and requests a rebind; executeBindings takes and clears the
 * bits, then rewrites only the text, only the listener, or both. Construction maps the root view
 * and ends with invalidateAll, so the first pass always applies both. The isChoice flag of the
 * entry is not read here, so only the name reaches the view.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.recovery.beans.ServiceItemRootBean;

public class AllServiceItemBindingImpl extends AllServiceItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: item, 0x2: click listener, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public AllServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is requested; without includes or an id table, that slot holds the root
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AllServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.serviceName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, which both masks in
                // executeBindings include, so nothing pending is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes id 3 to setItem and id 16 to setOnClickListener, the same ids the setters
            // announce. Other ids return false.
            if (3 == variableId) {
                setItem((ServiceItemRootBean.ServiceItemBean) variable);
        }
        else if (16 == variableId) {
                setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ServiceItemRootBean.ServiceItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced before the view updates; the text is written later in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes 0), so there is nothing to react to
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent setter's bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        ServiceItemRootBean.ServiceItemBean item = mItem;
        View.OnClickListener onClickListener = mOnClickListener;

        // Bits 0x1 or 0x4 select the text update. For example, flags 0x4 from the constructor
        // match both this mask and 0x6, so the text and the listener are both set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, null is passed to the adapter and the old name is not kept.
                if (item != null) {
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.serviceName, itemName);
        }
        // Bits 0x2 or 0x4 select the listener update; a null listener is set as given.
        if ((dirtyFlags & 0x6L) != 0) {

            this.serviceName.setOnClickListener(onClickListener);
        }
    }
}
