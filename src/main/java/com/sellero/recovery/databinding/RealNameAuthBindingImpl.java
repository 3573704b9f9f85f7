/*
 * Keeps a form of phone, name and ID-number views in sync with a RealNameAuthEntity, and hands a
 * MenuItem to the included top bar as its view model. The phone, name and ID-number views show the
 * entity's values and write user edits back into it through inverse listeners. Setters and
 * observed entity changes only mark bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, updates just the views whose masks they hit,
 * then runs the top bar's own pending bindings.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.recovery.R;
import com.sellero.recovery.entity.RealNameAuthEntity;

import app.model.MenuItem;

/**
 * Dirty bits: 0x1 entity replaced, 0x2 data, 0x4 click listener, 0x8 phone, 0x10 realName,
 * 0x20 idNumber, 0x40 full rebind. Setters and field changes OR in their bit, and executeBindings
 * refreshes only the views whose mask the bit hits.
 */
public class RealNameAuthBindingImpl extends RealNameAuthBinding  {

    /**
     * Root slot 0 includes the top_bar layout, whose binding is placed in slot 8 of a 10-slot
     * array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {8},
            new int[] {R.layout.top_bar});
        // view_label has no expression, so it is found by id into slot 9 and passed to the base
        // constructor as the MultiStateView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_label, 9);
    }
    // two-way text binding for mboundView1
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the view and pushes the current text into the bound
            // entity; while no entity is bound the edit is simply dropped.
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            RealNameAuthEntity entity = RealNameAuthBindingImpl.this.mEntity;
            // If setPhone notifies field 22, the next pass sets the same text back.
            // TextViewBindingAdapter.setText leaves unchanged text alone, so this round trip does
            // not loop.
            if (entity != null) {
                entity.setPhone(text);
            }
        }
    };
    // two-way text binding for nameEdit
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            RealNameAuthEntity entity = RealNameAuthBindingImpl.this.mEntity;
            if (entity != null) {
                entity.setRealName(text);
            }
        }
    };
    // two-way text binding for idNumberEdit
    public InverseBindingListener idNumberEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(idNumberEdit);
            RealNameAuthEntity entity = RealNameAuthBindingImpl.this.mEntity;
            if (entity != null) {
                entity.setIdNumber(text);
            }
        }
    };
    /**
     * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to this
     * included binding.
     */
    @Nullable
    public final TopBarBinding topBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.EditText nameEdit;
    @NonNull
    public final android.widget.EditText idNumberEdit;

    public RealNameAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root LinearLayout, 1 phone text, 2 change-phone text, 3 name, 4 ID number, 5 back
     * image, 6 front image, 7 submit button, 8 top bar, 9 labeled view. The 1 passed to super is
     * the number of observed local fields; slot 0 is used for the entity.
     */
    public RealNameAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.sellero.common.view.MultiStateView) bindings[9]
            );
        // The tags were only the keys mapBindings used to find these views, so they are cleared
        // once the views are held.
        this.submitButton.setTag(null);
        this.changePhoneText.setTag(null);
        this.frontImageView.setTag(null);
        this.backImageView.setTag(null);
        this.topBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[8];
        // Registers topBar as a child binding of this one.
        setContainedBinding(this.topBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[3];
        this.nameEdit.setTag(null);
        this.idNumberEdit = (android.widget.EditText) bindings[4];
        this.idNumberEdit.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 is in every mask tested in executeBindings, so
        // older bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Pending work in the included top bar counts too, even when this binding's own flags are
        // clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id. An id not listed changes nothing and returns
        // false, so the caller can tell the variable was not taken.
        if (8 == variableId) {
            setEntity((com.sellero.recovery.entity.RealNameAuthEntity) variable);
        }
        else if (27 == variableId) {
            setData((MenuItem) variable);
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
    public void setEntity(@Nullable com.sellero.recovery.entity.RealNameAuthEntity Entity) {
        // Moves the slot-0 observer from the previous entity to the new one, or drops it for null,
        // so later field changes of just this entity reach onFieldChange.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MenuItem Data) {
        // The MenuItem is not observed: only a new setData call marks 0x2, and changes inside the
        // same MenuItem are not picked up.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener listener) {
        this.mOnClickListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in setEntity, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.sellero.recovery.entity.RealNameAuthEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEntity(com.sellero.recovery.entity.RealNameAuthEntity Entity, int fieldId) {
        // Field 0 is handled like a replaced entity (0x1), which rereads all three texts. Any
        // other id not listed returns false and causes no rebind. For example, id 13 sets 0x10;
        // 0x10 & 0x51 is non-zero but 0x10 & 0x61 and 0x10 & 0x49 are zero, so only nameEdit is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellero.recovery.entity.RealNameAuthEntity Entity = this.mEntity;
        java.lang.String entityRealName = null;
        java.lang.String entityIdNumber = null;
        MenuItem Data = this.mData;
        java.lang.String entityPhone = null;
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;

        // 0x79 joins every bit that needs an entity value. With a null entity the three strings
        // stay null, and the views below are set to null text.
        if ((dirtyFlags & 0x79L) != 0) {
                if (Entity != null) {
                    if ((dirtyFlags & 0x51L) != 0) {
                        // read entity.realName
                        entityRealName = Entity.getRealName();
                    }
                    if ((dirtyFlags & 0x61L) != 0) {
                        // read entity.idNumber
                        entityIdNumber = Entity.getIdNumber();
                    }
                    if ((dirtyFlags & 0x49L) != 0) {
                        // read entity.phone
                        entityPhone = Entity.getPhone();
                    }
                }
        }
        // One listener serves all four clickable views.
        if ((dirtyFlags & 0x44L) != 0) {
            this.submitButton.setOnClickListener(onClickListener);
            this.changePhoneText.setOnClickListener(onClickListener);
            this.frontImageView.setOnClickListener(onClickListener);
            this.backImageView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.topBar.setViewModel(Data);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityPhone);
        }
        // Watchers are installed only on a full rebind. The adapter replaces the watcher it
        // tracked before, so repeated full rebinds do not stack listeners.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, entityRealName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberEdit, entityIdNumber);
        }
        // Runs the top bar's pending bindings in this same pass, after its view model may have
        // been set above.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
