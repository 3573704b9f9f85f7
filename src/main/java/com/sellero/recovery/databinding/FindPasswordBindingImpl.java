package com.sellero.recovery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.recovery.entity.RFEntity;

/**
 * Account form binding. Next is enabled once a phone is entered; submit needs phone, code and
 * password all non-empty.
 */
public class FindPasswordBindingImpl extends FindPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sellero.recovery.R.id.imageView, 7);
        sViewsWithIds.put(com.sellero.recovery.R.id.scrollView, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.phone
            //         is entity.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            RFEntity entity =  FindPasswordBindingImpl.this.entity;
            if (entity != null) {
                entity.setPhone(callbackArg_0);
            }
        }
    };
    /**
     * Copies the second field's text into entity.verifyCode. It does nothing while entity is null.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.verifyCode
            //         is entity.setVerifyCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            RFEntity entity =  FindPasswordBindingImpl.this.entity;
            if (entity != null) {
                entity.setVerifyCode(callbackArg_0);
            }
        }
    };
    /**
     * Copies the third field's text into entity.password. It does nothing while entity is null.
     */
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.password
            //         is entity.setPassword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdEditText);
            // localize variables for thread safety
            RFEntity entity =  FindPasswordBindingImpl.this.entity;
            if (entity != null) {
                entity.setPassword(callbackArg_0);
            }
        }
    };

    public FindPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots, so every index used below must be 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observable slot, used for the entity.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ImageView) bindings[7]
            , (Button) bindings[6]
            , (NestedScrollView) bindings[8]
            , (Button) bindings[4]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstEditText = (EditText) bindings[2];
        this.firstEditText.setTag(null);
        this.secondEditText = (EditText) bindings[3];
        this.secondEditText.setTag(null);
        this.thirdEditText = (EditText) bindings[5];
        this.thirdEditText.setTag(null);
        this.submitButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is the initial-bind bit. Only invalidateAll sets it, so only that
                // path re-attaches the text watchers.
                mDirtyFlags = 0x20L;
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
        // Ids 8 and 16 are entity and clickListener. Any other id leaves everything unchanged and
        // returns false.
        if (8 == variableId) {
            setEntity((RFEntity) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable RFEntity Entity) {
        // Observes the entity as local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, Entity);
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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
                return onChangeEntity((RFEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Maps entity property ids to dirty bits: 0 (whole object) to 0x1, 22 (phone) to 0x4,
     * 30 (verifyCode) to 0x8, 21 (password) to 0x10. Other ids return false and trigger no rebind.
     */
    public final boolean onChangeEntity(RFEntity Entity, int fieldId) {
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
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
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
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityPassword = null;
        boolean phoneFilled = false;
        String entityVerifyCode = null;
        String entityPhone = null;
        boolean passwordFilled = false;
        boolean submitEnabled = false;
        RFEntity entity = this.entity;
        boolean verifyCodeFilled = false;
        View.OnClickListener clickListener = this.clickListener;

        // 0x3d covers entity, phone, code, password and the initial bit. Any of them can change
        // whether submit is enabled.
        if ((dirtyFlags & 0x3dL) != 0) {
                if ((dirtyFlags & 0x31L) != 0 && entity != null) {
                    // read entity.password
                    entityPassword = entity.getPassword();
                }
                // The phone is read under the whole 0x3d mask, not just 0x25, because both
                // buttons' enabled states depend on it.
                if (entity != null) {
                    // read entity.phone
                    entityPhone = entity.getPhone();
                }
                // read !TextUtils.isEmpty(entity.phone)
                phoneFilled = !TextUtils.isEmpty(entityPhone);
            if ((dirtyFlags & 0x3dL) != 0) {
                // phoneFilled picks bit 9 (set) or bit 8 (empty).
                if (phoneFilled) {
                        // Bits 6 to 9 are set only on the local copy. mDirtyFlags never carries
                        // them, so they are recomputed every pass.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x29L) != 0 && entity != null) {
                    // read entity.verifyCode
                    entityVerifyCode = entity.getVerifyCode();
                }
        }
        // the verification code is only checked once a phone is set
        if ((dirtyFlags & 0x200L) != 0) {
                // Reads verifyCode again here, because the earlier read runs only under 0x29. A
                // change to password alone still needs the code to decide submit.
                if (entity != null) {
                    // read entity.verifyCode
                    entityVerifyCode = entity.getVerifyCode();
                }
                // read !TextUtils.isEmpty(entity.verifyCode)
                verifyCodeFilled = !TextUtils.isEmpty(entityVerifyCode);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
                // phone and code both set
                if (!phoneFilled) {
                    // Forces the code condition false when the phone is empty. Bit 7 then stays
                    // clear and password is not checked for submit.
                    verifyCodeFilled = false;
                }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (verifyCodeFilled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        else {
                verifyCodeFilled = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (entity != null) {
                    // read entity.password
                    entityPassword = entity.getPassword();
                }
                // read !TextUtils.isEmpty(entity.password)
                passwordFilled = !TextUtils.isEmpty(entityPassword);
        }
        // Example: phone "a", code "b", password "" sets bit 7 but leaves submit disabled. With
        // password "c", submit is enabled.
        if ((dirtyFlags & 0x3dL) != 0) {
                // all three fields set
                submitEnabled = ((verifyCodeFilled) ? (passwordFilled) : (false));
        }
        // 0x22 means the listener changed or this is the initial bind. All three buttons share one
        // listener, which therefore receives clicks from each of them.
        if ((dirtyFlags & 0x22L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, entityPhone);
            this.nextButton.setEnabled(phoneFilled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on the initial bit. Replacing the entity keeps them, and
            // they write into whichever entity is current.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdTextListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, entityVerifyCode);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, entityPassword);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): entity.phone
        flag 3 (0x8L): entity.verifyCode
        flag 4 (0x10L): entity.password
        flag 5 (0x20L): null
        flag 6 (0x40L): phone or verification code empty
        flag 7 (0x80L): phone and verification code set
        flag 8 (0x100L): phone empty
        flag 9 (0x200L): phone set
    flag mapping end*/
}
