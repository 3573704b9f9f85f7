package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellero.recovery.R;

/**
 * Binds an RFEntity's phone and password two-way to two edit fields. The submit
 * button is enabled only when both are non-empty.
 */
public class LoginBindingImpl extends LoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id fill slots 7..10 of the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.EditText phoneEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the entity, which setEntity registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[2];
        this.passwordEdit.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        if (8 == variableId) {
            setEntity((com.sellero.recovery.entity.RFEntity) variable);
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
    public void setEntity(@Nullable com.sellero.recovery.entity.RFEntity entity) {
        // Observes the entity so that its property changes reach onFieldChange as local field 0. A
        // new entity replaces the earlier registration.
        updateRegistration(0, entity);
        this.mEntity = entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the entity, is ever registered.
                return onEntityChanged((com.sellero.recovery.entity.RFEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onEntityChanged(com.sellero.recovery.entity.RFEntity entity, int fieldId) {
        // Field id 0 sets the entity bit; 22 and 21 set the phone and password bits listed
        // in the flag map. Returning true requests a rebind, and false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellero.recovery.entity.RFEntity entity = mEntity;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String entityPassword = null;
        java.lang.String entityPhone = null;
        boolean phoneNotEmpty = false;
        boolean passwordNotEmpty = false;

        // 0x1d is entity (0x1), phone (0x4), password (0x8) and invalidate all (0x10), so
        // any of these re-evaluates the submit state.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 is entity, password and invalidate all: the bits that require the password edit
            // to be refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (entity != null) {
                        entityPassword = entity.getPassword();
                    }
            }
            if (entity != null) {
                entityPhone = entity.getPhone();
            }
            // Exactly one of 0x20 or 0x40 is set, and only in the local copy. These bits are never
            // stored in mDirtyFlags.
            phoneNotEmpty = !android.text.TextUtils.isEmpty(entityPhone);
            if(phoneNotEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // the password only matters once a phone has been entered
        if ((dirtyFlags & 0x40L) != 0) {
            // With an empty phone this block is skipped and passwordNotEmpty stays false, so the
            // button is disabled without the password being checked.
            if (entity != null) {
                entityPassword = entity.getPassword();
            }
            passwordNotEmpty = !android.text.TextUtils.isEmpty(entityPassword);
        }
        // Example: phone "a" and password "" give false; phone "a" and password "7" give true.
        boolean submitEnabled = (dirtyFlags & 0x1dL) != 0 && phoneNotEmpty && passwordNotEmpty;
        // 0x12 is onClickListener (0x2) plus invalidate all.
        if ((dirtyFlags & 0x12L) != 0) {
            this.firstText.setOnClickListener(onClickListener);
            this.secondText.setOnClickListener(onClickListener);
            this.submitButton.setOnClickListener(onClickListener);
            this.thirdText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // 0x15 is entity, phone and invalidate all. setText leaves the text alone when it
        // is unchanged.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, entityPhone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on an invalidate-all pass, that is, the first bind or a
            // call to invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, entityPassword);
        }
    }
    // writes the typed password back to the entity
    public androidx.databinding.InverseBindingListener passwordEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mEntity when the text changes, so typing goes to the current entity. If there
            // is no entity, the typed text is not stored.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.sellero.recovery.entity.RFEntity entity = mEntity;
            boolean entityNotNull = (entity) != (null);
            if (entityNotNull) {
                entity.setPassword(text);
            }
        }
    };
    // writes the typed phone back to the entity
    public androidx.databinding.InverseBindingListener phoneEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the password listener. Without an entity the typed phone is not
            // stored.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            com.sellero.recovery.entity.RFEntity entity = mEntity;
            boolean entityNotNull = (entity) != (null);
            if (entityNotNull) {
                entity.setPhone(text);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Entity
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): Entity.phone
        flag 3 (0x8L): Entity.password
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): Entity.phone is empty
        flag 6 (0x40L): Entity.phone is not empty
    */
}
