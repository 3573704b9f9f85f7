/*
 * Implements the community item binding with dirty bits. setItem and setOnClickListener each store
 * a value, set a bit and request a rebind; executeBindings later copies only what changed into
 * communityName. The constructor maps the single root view and then calls invalidateAll, so the
 * first pass writes both the text and the listener. The flags are read and cleared under the
 * instance lock, so a setter that runs during executeBindings leaves its bit for the next pass.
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

import com.sellero.recovery.beans.ContractCommunityRootBean;

public class AllCommunityItemBindingImpl extends AllCommunityItemBinding  {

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

    public AllCommunityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot. With no includes and no id table, slot 0 is the root
        // TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AllCommunityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.communityName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending item or listener bits are replaced by
                // the full-rebind bit. Both masks in executeBindings cover that bit anyway.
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
            // 3 and 16 are the same ids this class passes to notifyPropertyChanged for the item
            // and the listener. Any other id returns false, meaning the variable does not belong
            // to this binding.
            if (3 == variableId) {
                setItem((ContractCommunityRootBean.CommunityBean) variable);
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
    public void setItem(@Nullable ContractCommunityRootBean.CommunityBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 3 at once, but the view itself changes only when
        // executeBindings runs.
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
        // The constructor registers 0 local fields, so no observed field can change, and returning
        // false never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it in one locked step. A setter arriving after this
            // point sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCommunityName = null;
        ContractCommunityRootBean.CommunityBean item = mItem;
        View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x5 means item changed or full rebind. For example, after only setItem the flags
        // are 0x1, so the text is rewritten and the listener block (mask 0x6) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null, so the adapter gets null and the previous
                // item's text is not kept.
                if (item != null) {
                    itemCommunityName = item.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.communityName, itemCommunityName);
        }
        // Mask 0x6 means listener changed or full rebind. After only setOnClickListener (0x2),
        // this is the only block that runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.communityName.setOnClickListener(onClickListener);
        }
    }
}
