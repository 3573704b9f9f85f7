package com.sellero.recovery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.recovery.R;
import com.sellero.recovery.entity.RFEntity;

/**
 * Binds the account form. Three edit texts write back into an RFEntity, and the submit controls are
 * enabled by how many fields are filled.
 */
public class RegBindingImpl extends RegBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag. The values are their slots in
        // the 11-entry bindings array (indexes 0 to 10).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.check_box, 10);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    // two-way binding: writes the edited text back into the entity
    public InverseBindingListener firstEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(firstEditText);
            // localize variables for thread safety
            RFEntity entity = mEntity;
            // With no entity set, typed text is dropped instead of stored.
            if (entity != null) {
                entity.setPhone(text);
            }
        }
    };
    public InverseBindingListener secondEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(secondEditText);
            // localize variables for thread safety
            RFEntity entity = mEntity;
            if (entity != null) {
                entity.setVerifyCode(text);
            }
        }
    };
    public InverseBindingListener thirdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(thirdEditText);
            // localize variables for thread safety
            RFEntity entity = mEntity;
            if (entity != null) {
                entity.setPassword(text);
            }
        }
    };

    // dirty flags: 0x1 entity, 0x2 click listener, 0x4 phone, 0x8 verification code,
    // 0x10 password, 0x20 invalidate all
    public long mDirtyFlags = -1L;
    public RegBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RegBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the entity registered in
        // setEntity. Each bindings index must match the slot the layout gave that view.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[10]
            , (TextView) bindings[6]
            , (ImageButton) bindings[1]
            , (ImageView) bindings[8]
            , (Button) bindings[7]
            , (NestedScrollView) bindings[9]
            , (Button) bindings[4]
            );
        this.protocolText.setTag(null);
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
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone drives every branch of
                // executeBindings.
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
        // Id 16 is the click listener and 23 is the entity. Any other id returns false, so the
        // caller knows it was not taken. A value of the wrong type fails the cast.
        if (16 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setEntity((RFEntity) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable RFEntity Entity) {
        // Registering the entity in slot 0 makes its property changes arrive through
        // onFieldChange. A later call replaces whatever was in that slot.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
     * Field id 0 means the whole entity changed. Ids 22, 30 and 21 set the phone, code and password
     * flags, so only the matching views rebind. Unknown ids return false.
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
        // Flags are copied and cleared under the lock. Changes made during this pass then set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mOnClickListener;
        RFEntity entity = mEntity;
        // 0x3d = entity 0x1 | phone 0x4 | code 0x8 | password 0x10 | invalidate 0x20. Everything
        // except the click listener affects the enable state.
        long entityFlags = dirtyFlags & 0x3dL;
        java.lang.String entityVerifyCode;
        java.lang.String entityPhone;
        boolean phoneFilled;
        java.lang.String entityPassword;

        if (entityFlags != 0) {
            // 0x29 = entity | code | invalidate, and 0x31 below = entity | password | invalidate.
            // Outside those masks the value stays null here.
            if ((dirtyFlags & 0x29L) != 0 && entity != null) {
                entityVerifyCode = entity.getVerifyCode();
            } else {
                entityVerifyCode = null;
            }
            if ((dirtyFlags & 0x31L) != 0 && entity != null) {
                entityPassword = entity.getPassword();
            } else {
                entityPassword = null;
            }
            // The phone is read on any entity-related change because both enable states depend on
            // it.
            if (entity != null) {
                entityPhone = entity.getPhone();
            } else {
                entityPhone = null;
            }
            phoneFilled = !TextUtils.isEmpty(entityPhone);
            if (entityFlags != 0) {
                if (phoneFilled) {
                    // 0x80 and 0x40 are local bits recording whether the phone is filled. They
                    // never reach mDirtyFlags.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            entityVerifyCode = null;
            entityPhone = null;
            entityPassword = null;
            phoneFilled = false;
        }
        // verification code only counts once the phone is filled in
        boolean verifyCodeFilled;
        // The code is read again because the read above is skipped when only the phone changed
        // (0x4), which leaves it null.
        if ((dirtyFlags & 0x80L) != 0) {
            if (entity != null) {
                entityVerifyCode = entity.getVerifyCode();
            }
            verifyCodeFilled = !TextUtils.isEmpty(entityVerifyCode);
        } else {
            verifyCodeFilled = false;
        }
        long timeFlags = dirtyFlags & 0x3dL;
        if (timeFlags != 0) {
            // An empty phone makes the code count as empty, so the chain stops at the first empty
            // field.
            if (!phoneFilled) {
                verifyCodeFilled = false;
            }
            if (timeFlags != 0) {
                if (verifyCodeFilled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            verifyCodeFilled = false;
        }
        boolean passwordFilled;
        // 0x200 is set only when phone and code are both filled. The password is read again for the
        // same reason as the code.
        if ((dirtyFlags & 0x200L) != 0) {
            if (entity != null) {
                entityPassword = entity.getPassword();
            }
            passwordFilled = !TextUtils.isEmpty(entityPassword);
        } else {
            passwordFilled = false;
        }
        long submitFlags = dirtyFlags & 0x3dL;
        // all three fields are filled in
        boolean allFilled = submitFlags != 0 && verifyCodeFilled && passwordFilled;

        // 0x22 = click listener 0x2 | invalidate 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            this.protocolText.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.sendCodeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, entityPhone);
            // sendCodeButton needs only the phone, while submitButton below needs all three fields.
            this.sendCodeButton.setEnabled(phoneFilled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full invalidate, so once after construction rather
            // than on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, null, null, thirdEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, entityVerifyCode);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, entityPassword);
        }
        if (submitFlags != 0) {
            this.submitButton.setEnabled(allFilled);
        }
    }
}
