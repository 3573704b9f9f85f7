/*
 * Binds a CheckoutEntity and a click listener to a checkout dialog: the amount is shown with a ￥
 * prefix, total is bound both ways through amountEditText, and the listener goes to the pay and
 * cancel buttons. Setters and entity property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose masks they hit. The watcher that writes edits back into entity is attached only when
 * the initial bit 0x10 is set, which invalidateAll does.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellero.recovery.entity.CheckoutEntity;

public class FinishOrderDiaBindingImpl extends FinishOrderDiaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expressions, so they are fetched by id into slots 5 to 7 and
        // executeBindings never updates them.
        sViewsWithIds.put(com.sellero.recovery.R.id.container, 5);
        sViewsWithIds.put(com.sellero.recovery.R.id.checkBox, 6);
        sViewsWithIds.put(com.sellero.recovery.R.id.priceTextView, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    // Inverse Binding Event Handlers
    public InverseBindingListener amountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.total
            //         is entity.setTotal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FinishOrderDiaBindingImpl.this.amountEditText);
            // localize variables for thread safety
            CheckoutEntity entity = FinishOrderDiaBindingImpl.this.entity;
            // Text typed while no entity is set is not stored anywhere; it stays only in the
            // field.
            if (entity != null) {
                entity.setTotal(callbackArg_0);
            }
        }
    };

    public FinishOrderDiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the tagged views 0 to 4 and the id-only views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FinishOrderDiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[5]
            );
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.amountEditText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x10, which every mask in executeBindings contains, so the first
        // pass fills every bound view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setEntity((CheckoutEntity) variable);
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
    public void setEntity(@Nullable CheckoutEntity Entity) {
        // Registering slot 0 makes property changes on entity arrive in onFieldChange with
        // localFieldId 0.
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
                return onChangeEntity((CheckoutEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 20 maps to bit 0x4 (total) and 10 to bit 0x8 (amount), while 0 marks the whole
     * entity. A true return tells the base class the change needs a rebind; any other id returns
     * false.
     */
    public final boolean onChangeEntity(CheckoutEntity Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
        String entityTotal = null;
        String stringValueOfEntityAmount = null;
        CheckoutEntity entity = this.entity;
        View.OnClickListener clickListener = this.clickListener;

        // 0x1d is entity, total, amount and the initial bit; when none are set, neither string is
        // read and both stay null.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && entity != null) {
                    // read entity.total
                    entityTotal = entity.getTotal();
                }

                // Example: with entity null this still runs and yields "￥null", since Java turns a
                // null operand into the text null.
                if((dirtyFlags & 0x19L) != 0) {
                    // read "￥"+entity.amount
                    stringValueOfEntityAmount = ("￥") + (entity != null ? entity.getAmount() : null);
                }
        }
        // 0x12 is clickListener or the initial bit; a null listener is passed on as is to both
        // buttons.
        if ((dirtyFlags & 0x12L) != 0) {
            this.payButton.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfEntityAmount);
        }
        // A change to total alone sets 0x4: 0x4 & 0x15 is nonzero, so the field gets the new
        // total, while 0x4 & 0x19 is zero and the amount text is left alone.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.amountEditText, entityTotal);
        }
        // Runs only on full invalidation, so the watcher is attached once rather than on every
        // entity or listener change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, amountTextListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): entity.total
        flag 3 (0x8L): entity.amount
        flag 4 (0x10L): null
    flag mapping end*/
}
