/*
 * Binds one order list row from two variables. setOrder and setOnClickListener store their values
 * and set dirty bits, and executeBindings fills the row's texts and toggles visibilities from the
 * order status. Neither variable is observed, so a changed order shows only after it is set again
 * or the binding is invalidated. Status 50 shows the distance and the first button in place of the
 * status label. Statuses 300, 110 and 100 show the second button carrying the status text.
 */
package com.sellero.recovery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.common.view.CircleImageView;
import com.sellero.recovery.beans.OrderBean;

public class OrderListItemBindingImpl extends OrderListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. civAvatar and ivCover are found by id into slots 11 and
        // 12 and get no bound values here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.civAvatar, 11);
        sViewsWithIds.put(com.sellero.recovery.R.id.ivCover, 12);
    }
    /**
     * Bits: 0x1 listener, 0x2 order, 0x4 full invalidation. The field starts at -1 until the
     * constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public OrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OrderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange always returns false. The root view
        // in slot 0 is llItem.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[12]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[11]
            );
        this.tvDistance.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.tvCategory.setTag(null);
        this.llItem.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x4 is in both masks that executeBindings tests, so
                // every view is rewritten.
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
        // Ids match the ones the setters pass to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        boolean variableSet = true;
        if (16 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setOrder((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderStatus = 0;
        String orderRewardPriceText = null;
        View.OnClickListener onClickListener = mOnClickListener;
        OrderBean order = mOrder;
        String orderDistanceStr = null;
        String orderCreateTime = null;
        String orderReserveDate = null;
        String orderCategoryName = null;
        String orderMemberNickName = null;
        String orderAddress = null;
        String orderStatusText = null;
        boolean orderStatusIs300 = false;
        int rewardPriceVisibility = 0;
        int distanceVisibility = 0;
        int btnFirstVisibility = 0;
        int tvStatusVisibility = 0;

        // With a null order every string stays null and status stays 0. Then only tvStatus is
        // visible, and it holds null text: distance, reward price and both buttons are hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                String orderRewardPrice = null;

                if (order != null) {
                    // read order.rewardPrice
                    orderRewardPrice = order.getRewardPrice();
                    // read order.address
                    orderAddress = order.getAddress();
                    // read order.statusText
                    orderStatusText = order.getStatusText();
                    // read order.distanceStr
                    orderDistanceStr = order.getDistanceStr();
                    // read order.reserveDate
                    orderReserveDate = order.getReserveDate();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.categoryName
                    orderCategoryName = order.getCategoryName();
                    // read order.createTime
                    orderCreateTime = order.getCreateTime();
                    // read order.memberNickName
                    orderMemberNickName = order.getMemberNickName();
                }

                // read ("￥" + order.rewardPrice)
                orderRewardPriceText = ("￥") + (orderRewardPrice);
                // The text is built before this emptiness test, so a null price produces the
                // prefix followed by "null". mboundView5 is then hidden, because the raw price is
                // empty.
                boolean rewardPriceEmpty = TextUtils.isEmpty(orderRewardPrice);
                boolean orderStatusIs50 = orderStatus == 50;
                orderStatusIs300 = orderStatus == 300;
                boolean orderStatusIsNot50 = orderStatus != 50;
            // Bits 0x8 and above are set only in this local copy. They record each comparison's
            // outcome for the chained checks below.
            if((dirtyFlags & 0x6L) != 0) {
                if(rewardPriceEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusIs50) {
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusIs300) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusIsNot50) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                rewardPriceVisibility = rewardPriceEmpty ? View.GONE : View.VISIBLE;
                // Status 50 shows tvDistance and btnFirst and hides tvStatus. Any other status
                // does the reverse.
                distanceVisibility = orderStatusIs50 ? View.VISIBLE : View.GONE;
                btnFirstVisibility = orderStatusIsNot50 ? View.GONE : View.VISIBLE;
                tvStatusVisibility = orderStatusIs50 ? View.GONE : View.VISIBLE;
        }
        // status 110 is only checked when status is not 300
        boolean orderStatusIs300Or110 = (dirtyFlags & 0x800L) != 0 && orderStatus == 110;
        // Status 300 forces the combined flag true without the 110 test having run. Bit 0x10 or
        // 0x8 then records whether 300 or 110 matched. Outside an order pass the flag is false.
        if ((dirtyFlags & 0x6L) != 0) {
                if(orderStatusIs300) {
                        orderStatusIs300Or110 = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(orderStatusIs300Or110) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        else {
            orderStatusIs300Or110 = false;
        }
        // status 100 is only checked when status is neither 300 nor 110
        boolean showBtnSecond = (dirtyFlags & 0x8L) != 0 && orderStatus == 100;
        int btnSecondVisibility = 0;
        // For example, status 100 fails the 300 and 110 tests, so bit 0x8 is set, the 100 test
        // passes and btnSecond shows. Status 50 fails all three tests and hides it.
        if ((dirtyFlags & 0x6L) != 0) {
                if(orderStatusIs300Or110) {
                        showBtnSecond = true;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(showBtnSecond) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                btnSecondVisibility = showBtnSecond ? View.VISIBLE : View.GONE;
        }
        if ((0x6L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, orderDistanceStr);
            this.tvDistance.setVisibility(distanceVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, orderMemberNickName);
            TextViewBindingAdapter.setText(this.mboundView5, orderRewardPriceText);
            this.mboundView5.setVisibility(rewardPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, orderReserveDate);
            TextViewBindingAdapter.setText(this.mboundView7, orderAddress);
            TextViewBindingAdapter.setText(this.mboundView8, orderCreateTime);
            this.btnFirst.setVisibility(btnFirstVisibility);
            // btnSecond and tvStatus show the same status text. For 300, 110 and 100 both are
            // visible, because those values are not 50.
            TextViewBindingAdapter.setText(this.btnSecond, orderStatusText);
            this.btnSecond.setVisibility(btnSecondVisibility);
            TextViewBindingAdapter.setText(this.tvCategory, orderCategoryName);
            TextViewBindingAdapter.setText(this.tvStatus, orderStatusText);
            this.tvStatus.setVisibility(tvStatusVisibility);
        }
        // 0x5 covers the listener and full invalidation. One listener serves both buttons and the
        // whole row and receives whichever View was clicked.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFirst.setOnClickListener(onClickListener);
            this.btnSecond.setOnClickListener(onClickListener);
            this.llItem.setOnClickListener(onClickListener);
        }
    }
}
