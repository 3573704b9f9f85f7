/*
 * Puts a DistanceBean's name into a list item's text view and hangs a click listener on the item
 * layout. Setters record the value, raise bit 0x1 for the bean or 0x2 for the listener, and ask
 * for a rebind. executeBindings reads and clears the bits, then refreshes only the matching view.
 * Because the bean itself is never observed, changes inside it need another setDistance call or an
 * invalidation to show.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeDistanceItemBindingImpl extends HomeDistanceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so only the root layout and text view, found
        // by tag, are mapped.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeDistanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeDistanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, matching the onFieldChange below that always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.distanceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 lies in both 0x5 and 0x6, the first pass writes the text and the
                // listener.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 is the distance and 16 the listener. The method returns false for any
        // other id.
        if (3 == variableId) {
            setDistance((com.sellero.recovery.beans.DistanceBean) variable);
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
    public void setDistance(@Nullable com.sellero.recovery.beans.DistanceBean Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.sellero.recovery.beans.DistanceBean distance = mDistance;
        java.lang.String distanceName = null;
        android.view.View.OnClickListener clickListener = mOnClickListener;

        // The bean is read only when mask 0x5 matches. A null bean keeps distanceName null, which
        // clears the label on write.
        if ((dirtyFlags & 0x5L) != 0) {
                if (distance != null) {
                    // read distance.name
                    distanceName = distance.getName();
                }
        }
        // Mask 0x6 re-applies the listener. A null value leaves the item without a click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTextView, distanceName);
        }
    }
    // dirty flags: 0x1 distance, 0x2 click listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
