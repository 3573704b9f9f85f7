/*
 * Fills one order list item from an OrderBean with the nickname, distance, address and a prefixed
 * reserve date, and attaches a click listener to the item container. Neither value is observed, so
 * views refresh only when setOrder or setOnClickListener marks a bit (0x1 order, 0x2 listener, 0x4
 * full) and executeBindings runs. Changes made inside an OrderBean after it is set do not show
 * until setOrder is called again.
 */
package com.sellero.recovery.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.OrderBean;

public class ReceptionHallItemBindingImpl extends ReceptionHallItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. avatar_view and icon_view have no expressions but still
        // get slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 5);
        sViewsWithIds.put(R.id.icon_view, 6);
    }
    /**
     * Slots 1 to 4 hold, in order, the nickname, distance, address and reserve-date texts.
     */
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * Seven slots: 0 container, 1 to 4 texts, 5 avatar, 6 icon.
     */
    public ReceptionHallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ReceptionHallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.sellero.common.view.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nicknameText = (android.widget.TextView) bindings[1];
        this.nicknameText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x5 and 0x6), so one full pass
                // refreshes every view.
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
        if (3 == variableId) {
            setOrder((com.sellero.recovery.beans.OrderBean) variable);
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
    public void setOrder(@Nullable com.sellero.recovery.beans.OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean order = this.mOrder;
        View.OnClickListener clickListener = this.mClickListener;
        String orderDistance = null;
        String orderMemberNickName = null;
        String orderAddress = null;
        String orderDistanceStr = null;
        String reserveDateText = null;
        int distanceVisibility = 0;

        // 0x5 means the order was replaced or a full rebind is due. With a null order every getter
        // is skipped and all strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            String orderReserveDate = null;
            if (order != null) {
                orderDistance = order.getDistance();
                orderAddress = order.getAddress();
                orderMemberNickName = order.getMemberNickName();
                orderDistanceStr = order.getDistanceStr();
                orderReserveDate = order.getReserveDate();
            }
            // Visibility follows getDistance, while the shown text comes from getDistanceStr. A
            // distance of "" or null gives GONE even if getDistanceStr has text, and "1.2" gives
            // VISIBLE.
            boolean distanceEmpty = TextUtils.isEmpty(orderDistance);
            // A null date leaves the text null; otherwise the fixed prefix, which ends in a space,
            // is joined to the date.
            reserveDateText = orderReserveDate == null ? null : "\u9884\u7ea6\u65f6\u95f4 " + orderReserveDate;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= distanceEmpty ? 0x10L : 0x8L;
            }
            // the distance text is hidden when no distance is known
            distanceVisibility = distanceEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, orderMemberNickName);
            // The text is still written when the view is hidden, so it is current once a later
            // order shows it again.
            this.mboundView2.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, orderDistanceStr);
            TextViewBindingAdapter.setText(this.mboundView3, orderAddress);
            TextViewBindingAdapter.setText(this.mboundView4, reserveDateText);
        }
        // 0x6 means a new listener or a full rebind; a null listener detaches the click handling.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemContainer.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
