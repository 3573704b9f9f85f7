/*
 * Fills a category list item from a CategoryBean and a click listener. Each setter stores its
 * value, raises one bit and requests a rebind. executeBindings then writes the name text and the
 * item's click listener, each only when its bit is set. The bean is not observed, so a name
 * changed inside it shows only after setCategory runs again or the binding is invalidated.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeCategoryItemBindingImpl extends HomeCategoryItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills just the two tagged slots: the
        // root layout and the name view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, 0x5 and 0x6, so the first pass after construction
                // writes the text and the listener.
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
        // Id 3 is the category and 16 the listener. Other ids return false.
        if (3 == variableId) {
            setCategory((com.sellero.recovery.beans.CategoryBean) variable);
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
    public void setCategory(@Nullable com.sellero.recovery.beans.CategoryBean Category) {
        this.mCategory = Category;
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
        com.sellero.recovery.beans.CategoryBean category = mCategory;
        java.lang.String categoryName = null;
        android.view.View.OnClickListener clickListener = mOnClickListener;

        // Mask 0x5 (category or full rebind) gates both the read and the text write. A null bean
        // leaves categoryName null and clears the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // Mask 0x6 (listener or full rebind) applies here. A null listener removes the item's
        // click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryName);
        }
    }
    // dirty flags: 0x1 category, 0x2 click listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
