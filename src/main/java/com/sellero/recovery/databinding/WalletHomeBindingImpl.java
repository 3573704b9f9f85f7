/*
 * Binds the wallet home screen. Setters for wallet data, view model and click listener each store
 * their value, set a dirty bit and request a rebind. executeBindings then writes the total and
 * withdrawals texts, attaches the one listener to three views and passes the view model to an
 * included top bar. That top-bar binding is invalidated and given the lifecycle owner together
 * with this one, and its bindings run at the end of each pass.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.WalletRootBean;

import app.model.MenuItem;

public class WalletHomeBindingImpl extends WalletHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; the top_bar layout is included in the root, and its binding
        // occupies slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {6},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        // Slots 7 to 10 come from id lookup and reach the superclass as the state view, hint text,
        // title text and list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.state_view, 7);
        sViewsWithIds.put(com.sellero.recovery.R.id.withdraw_hint_text, 8);
        sViewsWithIds.put(com.sellero.recovery.R.id.titleText, 9);
        sViewsWithIds.put(com.sellero.recovery.R.id.recyclerView, 10);
    }
    // dirty bits: 0x1 click listener, 0x2 view model, 0x4 wallet data, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public final TopBarBinding mboundView6;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView totalValueText;
    @NonNull
    public final TextView withdrawalsValueText;

    public WalletHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public WalletHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 9 is
        // titleText and slot 2 is the withdraw button.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (MultiStateView) bindings[7]
            , (Button) bindings[2]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[3]
            );
        this.rechargeLayout.setTag(null);
        this.mboundView6 = (TopBarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalValueText = (TextView) bindings[1];
        this.totalValueText.setTag(null);
        this.withdrawalsValueText = (TextView) bindings[4];
        this.withdrawalsValueText.setTag(null);
        this.withdrawButton.setTag(null);
        this.ruleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this refreshes the texts, the
                // listeners and the top-bar model.
                mDirtyFlags = 0x8L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending here.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17, 27 and 3 select the listener, view model and wallet data. An unknown id returns
        // false, and a wrongly typed value throws ClassCastException.
        if (17 == variableId) {
            setOnClicklistener((View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setViewModel((MenuItem) variable);
        }
        else if (3 == variableId) {
            setWalletData((WalletRootBean.WalletDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletData(@Nullable WalletRootBean.WalletDataBean WalletData) {
        this.mWalletData = WalletData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnClicklistener(@Nullable View.OnClickListener onClicklistener) {
        this.mOnClickListener = onClicklistener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so nothing is observed and this returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the setters' lock means a setter that runs during this pass
        // sets its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClicklistener = mOnClickListener;
        MenuItem viewModel = mViewModel;
        String withdrawalsValue = null;
        String totalValue = null;
        WalletRootBean.WalletDataBean walletData = mWalletData;
        String walletDataGetWithdrawals = null;

        // 0xc is wallet data 0x4 plus full rebind 0x8. With null wallet data both getters are
        // skipped, so the total text is cleared. Withdrawals is built by concatenation, so it
        // reads as the currency sign followed by the text null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (walletData != null) {
                    // read walletData.getTotal()
                    totalValue = walletData.getTotal();
                    // read walletData.getWithdrawals()
                    walletDataGetWithdrawals = walletData.getWithdrawals();
                }


                // read ("￥" + walletData.getWithdrawals())
                withdrawalsValue = ("￥" + walletDataGetWithdrawals);
        }
        // ruleLayout, rechargeLayout and withdrawButton share one listener, so the handler must
        // tell them apart by view.
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the listener bit 0x1 plus full rebind. After only setOnClicklistener, 0x1 &
            // 0x9 = 0x1 attaches the listener, while 0x1 & 0xc = 0 leaves the texts untouched.
            this.ruleLayout.setOnClickListener(onClicklistener);
            this.rechargeLayout.setOnClickListener(onClicklistener);
            this.withdrawButton.setOnClickListener(onClicklistener);
        }
        // 0xa is the view-model bit 0x2 plus full rebind; the top bar stores the model and
        // requests its own rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.totalValueText, totalValue);
            TextViewBindingAdapter.setText(this.withdrawalsValueText, withdrawalsValue);
        }
        // Runs the top bar's pending bindings in this same pass, so the model handed over above
        // reaches its title and back button now.
        executeBindingsOn(mboundView6);
    }
}
