/*
 * Binds an order-detail screen from five variables: an order status, a menu view model, an
 * address, a click listener and the order details. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * rewrites only the views whose sources changed. The order status is the one observed variable, so
 * a change to its progress reported through onFieldChange also marks views dirty. The progress
 * value chooses which status sections and buttons are visible, the order details fill the text
 * views, and the included top_bar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.AddressBean;
import com.sellero.recovery.beans.OrderDetailBean;
import com.sellero.recovery.entity.OrderStatusEntity;

import app.model.MenuItem;

public class OrderDetailBindingImpl extends OrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 33 binding slots in total. The top_bar layout is included inside the root
        // (slot 0) and its binding is stored in slot 26, which the constructor casts to
        // TopBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {26},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        // Views found by id rather than by tag go into slots 27 to 32. The constructor passes
        // these slots to the superclass, and none of them receives a bound value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.stateView, 27);
        sViewsWithIds.put(com.sellero.recovery.R.id.statusView, 28);
        sViewsWithIds.put(com.sellero.recovery.R.id.itemList, 29);
        sViewsWithIds.put(com.sellero.recovery.R.id.imageView, 30);
        sViewsWithIds.put(R.id.video_line, 31);
        sViewsWithIds.put(com.sellero.recovery.R.id.timeView, 32);
    }
    /**
     * Pending-work bits: 0x1 status object, 0x2 view model, 0x4 address, 0x8 click listener, 0x10
     * order details, 0x20 status progress, 0x40 everything. It starts at -1, but the constructor's
     * invalidateAll replaces that with 0x40. It is read and written only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final TopBarBinding topBar;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final LinearLayout mboundView19;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;

    /**
     * Builds the 33-slot view array from the inflated root using the include and id tables, then
     * delegates to the array constructor.
     */
    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed local fields, matching the single registration slot that
     * setOrderStatus uses. Every array index handed to the superclass must match a slot in the
     * tables above, or the casts fail.
     */
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[11]
            , (Button) bindings[24]
            , (RecyclerView) bindings[29]
            , (LinearLayout) bindings[12]
            , (MultiStateView) bindings[27]
            , (Button) bindings[23]
            , (Button) bindings[22]
            , (Button) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[30]
            , (View) bindings[31]
            , (LinearLayout) bindings[16]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        this.watchVideoLayout.setTag(null);
        this.finishOrderButton.setTag(null);
        this.addressLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payButton.setTag(null);
        this.confirmDealButton.setTag(null);
        this.commentButton.setTag(null);
        this.settleLayout.setTag(null);
        this.callLayout.setTag(null);
        // The included binding comes from slot 26. setContainedBinding registers it as contained
        // by this binding before the first bind is scheduled.
        topBar = (TopBarBinding) bindings[26];
        setContainedBinding(this.topBar);
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x40 is part of every mask tested in executeBindings, so the
        // next pass rewrites all views regardless of any other bits.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bar is invalidated too, because executeBindingsOn at the end of
        // executeBindings only runs work the bar itself has marked pending.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty bits in the included top bar also count, so the result is true if either binding
        // still has work to do.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, and each id matches the one its setter passes to
        // notifyPropertyChanged. An unknown id stores nothing and returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setOrderStatus((OrderStatusEntity) variable);
        }
        else if (27 == variableId) {
            setViewModel((MenuItem) variable);
        }
        else if (1 == variableId) {
            setAddress((AddressBean) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setOrderDetail((OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatus(@Nullable OrderStatusEntity OrderStatus) {
        // Registers the entity as observed local field 0, so later property changes on it arrive
        // at onFieldChange. The other setters register nothing, so their objects are only rebound
        // when a new value is set.
        updateRegistration(0, OrderStatus);
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MenuItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable AddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable OrderDetailBean OrderDetail) {
        // Only reassignment sets 0x10. Edits inside the same bean show up only after another set
        // or after invalidateAll.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same owner, so both bindings observe under one lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order status, is ever registered. Any other id returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderStatus((OrderStatusEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the caller to rebind, while any other field id returns false and leaves
     * the flags unchanged. For example, a progress change sets 0x20, which lies inside the 0x61
     * mask, so only the progress-driven visibilities are recomputed.
     */
    public final boolean onChangeOrderStatus(OrderStatusEntity ViewModelOrderStatus, int fieldId) {
        // 0: the whole entity changed, 24: its progress changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        OrderStatusEntity viewModelOrderStatus = mOrderStatus;
        MenuItem viewModel = mViewModel;
        AddressBean address = mAddress;
        View.OnClickListener onClickListener = mOnClickListener;
        OrderDetailBean orderDetail = mOrderDetail;
        int orderStatusProgress = 0;
        boolean progressIs20 = false;
        int progress300Visibility = 0;
        int progressMinusOneVisibility = 0;
        int progress700Visibility = 0;
        int progress100Visibility = 0;
        int progress110Visibility = 0;
        int progress50Visibility = 0;

        // 0x61 covers the status object, its progress and full invalidation. A null status leaves
        // progress at 0, and that value later makes mboundView7 the only visible status section.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelOrderStatus != null) {
                    // read orderStatus.progress
                    orderStatusProgress = viewModelOrderStatus.getProgress();
                }

                boolean progressIs300 = orderStatusProgress == 300;
                boolean progressIsMinusOne = orderStatusProgress == -1;
                boolean progressIs700 = orderStatusProgress == 700;
                boolean progressIs100 = orderStatusProgress == 100;
                progressIs20 = orderStatusProgress == 20;
                boolean progressIs110 = orderStatusProgress == 110;
                boolean progressIs50 = orderStatusProgress == 50;
            // Bits 0x80 and above are never set by a setter. They only record, in this local copy,
            // which way each comparison went, so the chained checks further down can test them.
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIs300) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIsMinusOne) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIs700) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIs100) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                // Bit 0x2000000 marks that progress is not 20. The later test for 10 runs only
                // when this bit is set.
                if(progressIs20) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIs110) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIs50) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // The six single-value checks compare distinct numbers, so at most one of these
                // visibilities is VISIBLE. For example, progress 300 shows only mboundView4.
                progress300Visibility = progressIs300 ? View.VISIBLE : View.GONE;
                progressMinusOneVisibility = progressIsMinusOne ? View.VISIBLE : View.GONE;
                progress700Visibility = progressIs700 ? View.VISIBLE : View.GONE;
                progress100Visibility = progressIs100 ? View.VISIBLE : View.GONE;
                progress110Visibility = progressIs110 ? View.VISIBLE : View.GONE;
                progress50Visibility = progressIs50 ? View.VISIBLE : View.GONE;
        }
        String addressAddress = null;
        // 0x44 covers the address setter and full invalidation. A null address leaves the text
        // null.
        if ((dirtyFlags & 0x44L) != 0 && address != null) {
            // read address.address
            addressAddress = address.getAddress();
        }
        String orderDetailRecoveryRemarks = null;
        String orderDetailReservePhone = null;
        String orderDetailUpdateTime = null;
        String orderDetailCreateTime = null;
        String orderDetailMemberNickName = null;
        String orderDetailSerialNumber = null;
        String orderDetailCategoryName = null;
        boolean recoveryRemarksEmpty = false;
        String reserveDateText = null;
        String payButtonText = null;
        int statusVisibility = 0;
        int commentStatusVisibility = 0;
        // Recomputed on 0x10 or full invalidation. With a null OrderDetailBean every field keeps
        // its default: the comment button is hidden, mboundView19 shows, the remarks get the
        // placeholder literal and the payment button gets the second literal.
        if ((dirtyFlags & 0x50L) != 0) {
                int orderDetailCommentStatus = 0;
                int orderDetailOrderType = 0;
                int orderDetailStatus = 0;
                String orderDetailReserveDate = null;

                if (orderDetail != null) {
                    // read orderDetail.commentStatus
                    orderDetailCommentStatus = orderDetail.getCommentStatus();
                    // read orderDetail.recoveryRemarks
                    orderDetailRecoveryRemarks = orderDetail.getRecoveryRemarks();
                    // read orderDetail.orderType
                    orderDetailOrderType = orderDetail.getOrderType();
                    // read orderDetail.reservePhone
                    orderDetailReservePhone = orderDetail.getReservePhone();
                    // read orderDetail.updateTime
                    orderDetailUpdateTime = orderDetail.getUpdateTime();
                    // read orderDetail.createTime
                    orderDetailCreateTime = orderDetail.getCreateTime();
                    // read orderDetail.memberNickName
                    orderDetailMemberNickName = orderDetail.getMemberNickName();
                    // read orderDetail.reserveDate
                    orderDetailReserveDate = orderDetail.getReserveDate();
                    // read orderDetail.serialNumber
                    orderDetailSerialNumber = orderDetail.getSerialNumber();
                    // read orderDetail.categoryName
                    orderDetailCategoryName = orderDetail.getCategoryName();
                    // read orderDetail.status
                    orderDetailStatus = orderDetail.getStatus();
                }

                boolean commentStatusIs10 = orderDetailCommentStatus == 10;
                recoveryRemarksEmpty = TextUtils.isEmpty(orderDetailRecoveryRemarks);
                boolean orderTypeIs84 = orderDetailOrderType == 84;
                // read ("预约时间 " + orderDetail.reserveDate)
                reserveDateText = "预约时间 " + orderDetailReserveDate;
                boolean statusIs50 = orderDetailStatus == 50;
            if((dirtyFlags & 0x50L) != 0) {
                if(commentStatusIs10) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(recoveryRemarksEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(orderTypeIs84) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(statusIs50) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // The sense is inverted: mboundView19 is hidden only when status is 50 and is
                // shown for every other value, including 0 from a null bean.
                statusVisibility = statusIs50 ? View.GONE : View.VISIBLE;
                // Order type 84 picks the first literal, and any other type picks the second.
                payButtonText = orderTypeIs84 ? "修改金额" : "去支付";
                commentStatusVisibility = commentStatusIs10 ? View.VISIBLE : View.GONE;
        }
        // progress 10 is only checked when progress is not 20
        boolean progressIs20Or10 = (dirtyFlags & 0x2000000L) != 0 && orderStatusProgress == 10;
        // Null or empty remarks are replaced by the placeholder literal. When the details were not
        // dirty the value stays null, and it is not applied in that case.
        String recoveryRemarksText = (dirtyFlags & 0x50L) != 0 ? (recoveryRemarksEmpty ? "暂无" : orderDetailRecoveryRemarks) : null;
        // At progress 20 the test for 10 was skipped, so the flag is forced true here. Bit 0x40000
        // or 0x20000 then records the outcome for the 0 test. Outside a status pass the flag is
        // false.
        if ((dirtyFlags & 0x61L) != 0) {
                if(progressIs20) {
                        progressIs20Or10 = true;
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIs20Or10) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            progressIs20Or10 = false;
        }
        // progress 0 is only checked when progress is neither 20 nor 10
        boolean progressIs20Or10Or0 = (dirtyFlags & 0x20000L) != 0 && orderStatusProgress == 0;
        int progress20Or10Or0Visibility = 0;
        // At progress 10, bit 0x2000000 is set, the 10 test passes, and the flag forces the
        // combined result true, so mboundView7 shows. At progress 0, the 20 and 10 tests fail, bit
        // 0x20000 is set and the 0 test passes. Progress 50 fails all three, which hides it.
        if ((dirtyFlags & 0x61L) != 0) {
                if(progressIs20Or10) {
                        progressIs20Or10Or0 = true;
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(progressIs20Or10Or0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                progress20Or10Or0Visibility = progressIs20Or10Or0 ? View.VISIBLE : View.GONE;
        }
        // 0x48 covers the listener and full invalidation. The same listener is attached to all
        // eight clickable views, so it receives the clicked View and has to tell the views apart
        // itself.
        if ((dirtyFlags & 0x48L) != 0) {
            this.watchVideoLayout.setOnClickListener(onClickListener);
            this.finishOrderButton.setOnClickListener(onClickListener);
            this.addressLayout.setOnClickListener(onClickListener);
            this.payButton.setOnClickListener(onClickListener);
            this.confirmDealButton.setOnClickListener(onClickListener);
            this.commentButton.setOnClickListener(onClickListener);
            this.settleLayout.setOnClickListener(onClickListener);
            this.callLayout.setOnClickListener(onClickListener);
        }
        // finishOrderButton and mboundView2 show at 100. mboundView1 and confirmDealButton show at 50.
        // mboundView3, payButton and settleLayout show at 110.
        if ((0x61L & dirtyFlags) != 0) {
            this.finishOrderButton.setVisibility(progress100Visibility);
            this.mboundView1.setVisibility(progress50Visibility);
            this.mboundView2.setVisibility(progress100Visibility);
            this.mboundView3.setVisibility(progress110Visibility);
            this.mboundView4.setVisibility(progress300Visibility);
            this.mboundView5.setVisibility(progress700Visibility);
            this.mboundView6.setVisibility(progressMinusOneVisibility);
            this.mboundView7.setVisibility(progress20Or10Or0Visibility);
            this.payButton.setVisibility(progress110Visibility);
            this.confirmDealButton.setVisibility(progress50Visibility);
            this.settleLayout.setVisibility(progress110Visibility);
        }
        // The view model goes only to the included top bar, on its own setter or on full
        // invalidation.
        if ((0x42L & dirtyFlags) != 0) {
            this.topBar.setViewModel(viewModel);
        }
        if ((0x44L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, addressAddress);
        }
        // A null string from a null bean is passed straight to the adapter, and the payment
        // button's text is replaced along with the labels.
        if ((0x50L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, orderDetailMemberNickName);
            TextViewBindingAdapter.setText(this.mboundView14, orderDetailReservePhone);
            TextViewBindingAdapter.setText(this.mboundView15, recoveryRemarksText);
            TextViewBindingAdapter.setText(this.mboundView17, orderDetailSerialNumber);
            TextViewBindingAdapter.setText(this.mboundView18, orderDetailCreateTime);
            this.mboundView19.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, orderDetailUpdateTime);
            TextViewBindingAdapter.setText(this.mboundView8, orderDetailCategoryName);
            TextViewBindingAdapter.setText(this.mboundView9, reserveDateText);
            TextViewBindingAdapter.setText(this.payButton, payButtonText);
            this.commentButton.setVisibility(commentStatusVisibility);
        }
        // Runs the included bar's pending bindings after this binding's own views are set, so the
        // bar's view-model change takes effect in the same pass.
        executeBindingsOn(topBar);
    }
}
