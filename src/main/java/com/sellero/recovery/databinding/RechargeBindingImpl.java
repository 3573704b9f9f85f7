/*
 * Binds an amount form to a RechargeEntity: the amount field shows the entity's amount and writes
 * user edits back. The submit button gets the click listener, and the included top bar gets the
 * MenuItem as its view model. Bits are 0x1 entity replaced, 0x2 MenuItem, 0x4 listener, 0x8 amount
 * changed and 0x10 full rebind. Setters and entity notifications OR them in, and executeBindings
 * clears them and updates only the views whose mask they hit.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.recovery.R;
import com.sellero.recovery.entity.RechargeEntity;

import app.model.MenuItem;

public class RechargeBindingImpl extends RechargeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root LinearLayout, which includes top_bar into slot 3, then 1 amount field
        // and 2 submit button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {3},
            new int[] {R.layout.top_bar});
        // No view is looked up by id; all slots come from tags and the include.
        sViewsWithIds = null;
    }
    // two-way text binding for the amount field
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads amountEdit on each text change and stores it in the entity; an edit made with
            // no entity bound is dropped.
            String text = TextViewBindingAdapter.getTextString(amountEdit);
            RechargeEntity entity = mEntity;
            if (entity != null) {
                entity.setAmount(text);
            }
        }
    };
    @Nullable
    public final TopBarBinding topBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, used for the entity.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.topBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[3];
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountEdit.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so a full rebind refreshes
                // everything and reinstalls the watcher.
                mDirtyFlags = 0x10L;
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
        // An id not listed changes nothing and returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setUserInfo((MenuItem) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setEntity((com.sellero.recovery.entity.RechargeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable MenuItem UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.sellero.recovery.entity.RechargeEntity Entity) {
        // Moves the slot-0 observer to the new entity, or drops it for null, so only this entity's
        // field changes reach onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.sellero.recovery.entity.RechargeEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEntity(com.sellero.recovery.entity.RechargeEntity Entity, int fieldId) {
        // Field 0 counts as a replaced entity (0x1), and field 12 marks the amount (0x8); other
        // ids return false. Both bits hit mask 0x19, so either one rereads getAmount and rewrites
        // amountEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a concurrent setter's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem userInfo = this.mUserInfo;
        android.view.View.OnClickListener onClickListener = this.mClickListener;
        com.sellero.recovery.entity.RechargeEntity Entity = this.mEntity;
        java.lang.String entityAmount = null;

        // With a null entity, entityAmount stays null and the amount field is set to null text.
        if ((dirtyFlags & 0x19L) != 0) {
                if (Entity != null) {
                    // read entity.amount
                    entityAmount = Entity.getAmount();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.topBar.setViewModel(userInfo);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, entityAmount);
        }
        // The watcher is attached only on a full rebind; the adapter replaces any watcher it
        // tracked before.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.submitButton.setOnClickListener(onClickListener);
        }
        // Runs the top bar's pending bindings in this same pass, after its view model may have
        // been set above.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
