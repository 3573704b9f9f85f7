/*
 * Keeps the withdrawal screen's views in step with four variables: a WithdrawalEntity observed for
 * amount changes, a MenuItem for the included top bar, one click listener for both buttons, and a
 * data bean whose amount fills a label. Each setter sets its own bit in mDirtyFlags and requests a
 * rebind. Changes inside the entity arrive through onFieldChange and set 0x1 or 0x10.
 * executeBindings takes and clears the flags under the lock, updates only the views whose mask
 * matches, and finishes with the top bar's pending bindings. Edits to accountInput flow back into
 * the entity through the inverse listener, which a full rebind installs.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.MenuItem;

import com.sellero.recovery.entity.WithdrawalEntity;

public class WithdrawalBindingImpl extends WithdrawalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 accountInput, 2 withdrawAllButton, 3 amount TextView, 4 submitButton, 5
        // top_bar include, 6 stateView. The constructor casts depend on this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, contains the top_bar include, whose TopBarBinding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {5},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        // stateView is found by id, while the other views come from binding tags.
        sViewsWithIds.put(com.sellero.recovery.R.id.stateView, 6);
    }
    // views
    @Nullable
    public final TopBarBinding topBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows withdrawalData.amount. Only this class exposes it, not WithdrawalBinding.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    public InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into withdrawal.amount
            String textString = TextViewBindingAdapter.getTextString(accountInput);
            // Reads the field at change time rather than a captured value, so the text goes to
            // whichever entity is bound now. With no entity bound, the edit is dropped.
            WithdrawalEntity withdrawal = mWithdrawal;
            if (withdrawal != null) {
                // setAmount fires id 12, which becomes flag 0x10, so the next pass writes the
                // same text back. TextViewBindingAdapter.setText leaves the view alone when the
                // text is unchanged, so typing does not loop.
                withdrawal.setAmount(textString);
            }
        }
    };

    public WithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public WithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observed slot 0 is the withdrawal entity, registered in
        // setWithdrawal.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.sellero.common.view.MultiStateView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.withdrawAllButton.setTag(null);
        this.topBar = (TopBarBinding) bindings[5];
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.submitButton.setTag(null);
        this.accountInput.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x20, so the first pass sets every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x24, 0x22, 0x28 and 0x20
                // itself), so a full rebind refreshes every view.
                mDirtyFlags = 0x20L;
        }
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the four variable ids to their setters, and any other id returns false. A value
        // of the wrong type throws ClassCastException from the cast.
        if (8 == variableId) {
            setWithdrawal((com.sellero.recovery.entity.WithdrawalEntity) variable);
        }
        else if (27 == variableId) {
            setTopBarViewModel((MenuItem) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setWithdrawalData((com.sellero.recovery.beans.QueryWithdrawalRootBean.QueryWithdrawalDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x4 re-runs only the listener step, which sets the listener on both buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setWithdrawal(@Nullable com.sellero.recovery.entity.WithdrawalEntity Withdrawal) {
        // Moves observation to this entity, so its later setAmount notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Withdrawal);
        this.mWithdrawal = Withdrawal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTopBarViewModel(@Nullable MenuItem TopBarViewModel) {
        this.mTopBarViewModel = TopBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setWithdrawalData(@Nullable com.sellero.recovery.beans.QueryWithdrawalRootBean.QueryWithdrawalDataBean WithdrawalData) {
        this.mWithdrawalData = WithdrawalData;
        synchronized(this) {
            // 0x8 refreshes only the mboundView3 label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the withdrawal, is observed. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onWithdrawalEntityChanged((com.sellero.recovery.entity.WithdrawalEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onWithdrawalEntityChanged(com.sellero.recovery.entity.WithdrawalEntity Withdrawal, int fieldId) {
        // Field id 0 means every property changed, so it is treated as a new withdrawal (0x1). 12
        // is the id that setAmount notifies and marks only the amount (0x10). Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means changes made during this pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // withdrawal
        com.sellero.recovery.entity.WithdrawalEntity withdrawal = mWithdrawal;
        // withdrawal.amount
        java.lang.String withdrawalAmount = null;
        // topBarViewModel
        MenuItem topBarViewModel = mTopBarViewModel;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // withdrawalData.amount
        java.lang.String withdrawalDataAmount = null;
        // withdrawalData
        com.sellero.recovery.beans.QueryWithdrawalRootBean.QueryWithdrawalDataBean withdrawalData = mWithdrawalData;

        // 0x31 covers withdrawal, its amount, or a full rebind. With no withdrawal the account
        // stays null and the input is cleared below.
        if ((dirtyFlags & 0x31L) != 0) {



                // The amount is read only under the 0x31 mask; otherwise withdrawalAmount stays
                // null.
                if (withdrawal != null) {
                    // read withdrawal.amount
                    withdrawalAmount = withdrawal.getAmount();
                }
        }
        // The same listener goes on both buttons, and a null listener clears their click handling.
        if ((dirtyFlags & 0x24L) != 0) {
            this.withdrawAllButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
        }
        // Only hands over the model; the include's views update when executeBindingsOn runs at the
        // end.
        if ((dirtyFlags & 0x22L) != 0) {
            this.topBar.setViewModel(topBarViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (withdrawalData != null) {
                    // read withdrawalData.amount
                    withdrawalDataAmount = withdrawalData.getAmount();
                }
                // With no withdrawalData, null is passed and the TextView shows empty text.
                TextViewBindingAdapter.setText(this.mboundView3, withdrawalDataAmount);
        }
        // Uses the same mask as the read above, so the null left by a skipped read is never
        // written. For example, flags of 0x4 alone leave the input untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.accountInput, withdrawalAmount);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on a full rebind (0x20), so the watcher is installed once, not on every amount
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountInputandroidTextAttrChanged);
        }
        // Executes the top bar's pending bindings within this pass, after its view model was set
        // above.
        com.sellero.recovery.databinding.TopBarBinding.executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawal
        flag 1 (0x2L): topBarViewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): withdrawalData
        flag 4 (0x10L): withdrawal.amount
        flag 5 (0x20L): null
    flag mapping end*/
}
