/*
 * Shows one bill row. setBill stores a BillBean, sets bit 0 of mDirtyFlags and requests a rebind,
 * and executeBindings then copies the remarks, create time and amount into three TextViews.
 * invalidateAll sets bit 1 instead, so a full rebind and a new bill both pass the 0x3 mask that
 * executeBindings checks. The view array has five slots: slots 0 to 3 are found by tag and slot 4
 * by the time_icon id.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BillItemBindingImpl extends BillItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The time_icon view lands in slot 4, which the constructor hands to the base class as
        // amountView.
        sViewsWithIds.put(com.sellero.recovery.R.id.time_icon, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView remarksView;
    @NonNull
    public final android.widget.TextView createTimeView;

    public BillItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BillItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in its parameter order: slot 4 as amountView, slot 3 as
        // titleView and slot 0 as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.remarksView = (android.widget.TextView) bindings[1];
        this.remarksView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        // Tags are cleared on every slot found by tag; slot 4, found by id, keeps its tag.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted; any other id returns false and leaves mBill as it was.
        if (3 == variableId) {
            setBill((com.sellero.recovery.beans.BillListRootBean.BillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBill(@Nullable com.sellero.recovery.beans.BillListRootBean.BillBean Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three strings start as null and stay null when bill is null, so null is then passed
        // to all three setText calls.
        java.lang.String billRemarks = null;
        com.sellero.recovery.beans.BillListRootBean.BillBean bill = mBill;
        java.lang.String billCreateTime = null;
        java.lang.String billAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bill != null) {
                    // read bill.remarks
                    billRemarks = bill.getRemarks();
                    // read bill.createTime
                    billCreateTime = bill.getCreateTime();
                    // read bill.amount
                    billAmount = bill.getAmount();
                }
        }
        // Both checks use the same mask. For example, after setBill alone the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the values are read and the remarks, create time and amount go to
        // remarksView, createTimeView and titleView.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksView, billRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, billCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, billAmount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
