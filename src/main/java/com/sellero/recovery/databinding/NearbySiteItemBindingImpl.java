/*
 * Fills one nearby-site row: the site's name, operating time and address go into three text views,
 * and the click listener goes onto the row's root layout. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits
 * and touches only the views whose inputs changed. Bit 0x1 is the site, 0x2 the listener and 0x4 a
 * full refresh.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NearbySiteItemBindingImpl extends NearbySiteItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three text views are found through their tags rather
        // than ids, so only iconView needs an id entry, at slot 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.iconView, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public NearbySiteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 to 3 are the name, operating time and address text
        // views, and 4 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public NearbySiteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. Both checks in executeBindings include 0x4, so
                // the text and the listener are both rewritten.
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
        // Id 3 is the site and id 16 is the click listener. Any other id returns false and nothing
        // changes.
        if (3 == variableId) {
            setSite((com.sellero.recovery.beans.NearbySiteListRootBean.NearbySiteListBean) variable);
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
    public void setSite(@Nullable com.sellero.recovery.beans.NearbySiteListRootBean.NearbySiteListBean site) {
        this.mSite = site;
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
        java.lang.String siteName = null;
        java.lang.String siteOperatingTime = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String siteAddress = null;
        com.sellero.recovery.beans.NearbySiteListRootBean.NearbySiteListBean site = mSite;

        // The mask 0x5 means site or full refresh. For example, after only setSite the flags are
        // 0x1, so 0x1 & 0x5 updates the text, while 0x1 & 0x6 is zero and the listener is left as
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null site the three strings stay null, and null is what gets passed to
                // the text views.
                if (site != null) {
                    // read site.name
                    siteName = site.getName();
                    // read site.address
                    siteAddress = site.getAddress();
                    // read site.operatingTime
                    siteOperatingTime = site.getOperatingTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, siteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, siteOperatingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, siteAddress);
        }
        // The mask 0x6 means listener or full refresh, so a change to the site alone never resets
        // the click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
