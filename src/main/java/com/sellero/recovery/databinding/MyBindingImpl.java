/*
 * Binds a page from user info, a title and one click listener. Name, phone, region and card amount
 * texts come from the user info, the title goes to an included top bar, and the listener is
 * attached to the avatar and to every row layout. Each setter records one dirty bit and requests a
 * rebind. executeBindings takes the bits, derives display strings only when user info or a full
 * refresh is pending, and updates each view group whose mask matches. Invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to the top bar binding.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellero.recovery.R;

public class MyBindingImpl extends MyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots. Slot 0 is the root that contains the main_top_bar include, whose
        // binding is stored in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"main_top_bar"},
            new int[] {16},
            new int[] {R.layout.main_top_bar});
        // These four views are found by id into slots 17 to 20; the rest are found through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_view, 17);
        sViewsWithIds.put(R.id.top_label, 18);
        sViewsWithIds.put(com.sellero.recovery.R.id.addressText, 19);
        sViewsWithIds.put(com.sellero.recovery.R.id.icon, 20);
    }
    @Nullable
    public final com.sellero.recovery.databinding.MainTopBarBinding mboundView16;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView regionText;

    public MyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by slot, and the constructor below casts each entry to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public MyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the MyBinding constructor; for example, slot 19 becomes
        // addressText and slot 1 becomes avatar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.sellero.common.view.MultiStateView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.sellero.common.view.CircleImageView) bindings[1]
            );
        // Views found by tag have that tag cleared once they are mapped.
        this.realNameAuthLayout.setTag(null);
        this.communityLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.billLayout.setTag(null);
        // The included top bar is registered as a child binding.
        this.mboundView16 = (com.sellero.recovery.databinding.MainTopBarBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // nickNameText, phoneText and regionText are held only by this class.
        this.nickNameText = (android.widget.TextView) bindings[2];
        this.nickNameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.regionText = (android.widget.TextView) bindings[4];
        this.regionText.setTag(null);
        this.serviceItemLayout.setTag(null);
        this.helpLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.nearbySiteLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.walletLayout.setTag(null);
        this.integralText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the refresh-everything bit and is part of every mask in
                // executeBindings (0xc, 0x9 and 0xa).
                mDirtyFlags = 0x8L;
        }
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending for this binding too.
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe with the same lifecycle.
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16, 26 and 3 select the listener, title and user info setters; any other id returns
        // false.
        if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setUserInfo((com.sellero.recovery.beans.MyRootBean.MyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.sellero.recovery.beans.MyRootBean.MyBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x4 marks user info. 0x4 & 0xc is nonzero, so the texts are recomputed, while
            // 0x4 & 0x9 and 0x4 & 0xa are both zero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title, and only the 0xa mask, which serves the top bar, reacts to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener, which the 0x9 mask picks up.
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String title = mTitle;
        com.sellero.recovery.beans.MyRootBean.MyBean userInfo = mUserInfo;
        java.lang.String userInfoNickName = null;
        java.lang.String userInfoCardInfoMemberCardInfoAmount = null;
        java.lang.String userInfoCity = null;
        com.sellero.recovery.beans.MyRootBean.MemberCardInfoBean userInfoCardInfoMemberCardInfo = null;
        java.lang.String userInfoProvince = null;
        com.sellero.recovery.beans.MyRootBean.CardInfoBean userInfoCardInfo = null;
        boolean userInfoCardInfoMemberCardInfoAmountEmpty = false;
        java.lang.String userInfoPhone = null;
        java.lang.String userInfoRegion = null;
        java.lang.String integralTextValue = null;

        // Derived strings are built only when user info changed or everything is being refreshed.
        // Otherwise they stay null, but they are also not written to the views.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null user info leaves every field null: nickname and phone are cleared, the
                // region becomes just the two spaces, and the amount shows 0.
                if (userInfo != null) {
                    // read userInfo.province
                    userInfoProvince = userInfo.getProvince();
                    // read userInfo.phone
                    userInfoPhone = userInfo.getPhone();
                    // read userInfo.nickName
                    userInfoNickName = userInfo.getNickName();
                    // read userInfo.city
                    userInfoCity = userInfo.getCity();
                    // read userInfo.cardInfo
                    userInfoCardInfo = userInfo.getCardInfo();
                }

                // Card info and member card info are each optional; a missing level stops the
                // chain and leaves the amount null.
                if (userInfoCardInfo != null) {
                    // read userInfo.cardInfo.memberCardInfo
                    userInfoCardInfoMemberCardInfo = userInfoCardInfo.getMemberCardInfo();
                }
            // Province and city are joined with two spaces. For example, province "X" and city "Y"
            // give "X  Y"; a missing one is left blank.
            userInfoProvince = (userInfoProvince == null ? "" : userInfoProvince) + ("  ");
            userInfoRegion = (userInfoProvince) + (userInfoCity == null ? "" : userInfoCity);

                if (userInfoCardInfoMemberCardInfo != null) {
                    // read userInfo.cardInfo.memberCardInfo.getAmount()
                    userInfoCardInfoMemberCardInfoAmount = userInfoCardInfoMemberCardInfo.getAmount();
                }

                // TextUtils.isEmpty treats both null and an empty string as empty.
                userInfoCardInfoMemberCardInfoAmountEmpty = android.text.TextUtils.isEmpty(userInfoCardInfoMemberCardInfoAmount);
            if((dirtyFlags & 0xcL) != 0) {
                if(userInfoCardInfoMemberCardInfoAmountEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // an empty amount is shown as "0"
                integralTextValue = userInfoCardInfoMemberCardInfoAmountEmpty ? "0" : userInfoCardInfoMemberCardInfoAmount;
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The same listener object goes to every row and to the avatar, so a null listener
                // clears the listener on all of them at once.
                this.realNameAuthLayout.setOnClickListener(onClickListener);
                this.communityLayout.setOnClickListener(onClickListener);
                this.cardLayout.setOnClickListener(onClickListener);
                this.billLayout.setOnClickListener(onClickListener);
                this.serviceItemLayout.setOnClickListener(onClickListener);
                this.helpLayout.setOnClickListener(onClickListener);
                this.messageLayout.setOnClickListener(onClickListener);
                this.nearbySiteLayout.setOnClickListener(onClickListener);
                this.settingsLayout.setOnClickListener(onClickListener);
                this.walletLayout.setOnClickListener(onClickListener);
                this.avatar.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The title is handed to the included top bar, not to a view of this layout.
            this.mboundView16.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, userInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, userInfoPhone);
            this.regionText.setText(userInfoRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralText, integralTextValue);
        }
        // Runs the top bar's bindings now so the title set above appears in the same pass.
        executeBindingsOn(mboundView16);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
