/*
 * Shows one business card user row. setUser stores the bean, sets bit 0 of mDirtyFlags and
 * requests a rebind, and executeBindings writes the nick name, create time and buy number into
 * three TextViews. invalidateAll sets bit 1 instead, and either bit passes the 0x3 mask. Both
 * lookup tables are null, so every one of the four slots is found by tag and all four tags are
 * cleared in the constructor.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BusinessCardFriendItemBindingImpl extends BusinessCardFriendItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot count of 4 given to mapBindings covers the root and the three text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final android.widget.TextView createTimeView;
    @NonNull
    public final android.widget.TextView buyNumberView;

    public BusinessCardFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BusinessCardFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root goes to the base class; the three TextViews stay as fields of this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nickNameView = (android.widget.TextView) bindings[1];
        this.nickNameView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.buyNumberView = (android.widget.TextView) bindings[3];
        this.buyNumberView.setTag(null);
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
        // Only id 3 is accepted; any other id returns false and leaves mUser unchanged.
        if (3 == variableId) {
            setUser((com.sellero.recovery.beans.BusinessCardRootBean.BusinessCardUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sellero.recovery.beans.BusinessCardRootBean.BusinessCardUserBean User) {
        this.mUser = User;
        // OR-ing keeps a pending invalidation: flags 0x2 become 0x3 and still match the mask.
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
            // The read and the zeroing happen inside one lock, so a setUser that lands mid-pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        com.sellero.recovery.beans.BusinessCardRootBean.BusinessCardUserBean user = mUser;
        java.lang.String userCreateTime = null;
        java.lang.String userBuyNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves all three strings null, and each setter then receives null.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.createTime
                    userCreateTime = user.getCreateTime();
                    // read user.buyNumber
                    userBuyNumber = user.getBuyNumber();
                }
        }
        // This check repeats the first mask, so the reads and the writes always happen together.
        // For example, on the first pass after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // 2, so all three views are set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, userCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumberView, userBuyNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
