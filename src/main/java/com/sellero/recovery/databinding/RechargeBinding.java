/*
 * Declares the binding for an amount form: an amount field and a submit button found in the
 * layout, plus three bindable values, a MenuItem, a click listener and a RechargeEntity, whose
 * setters a concrete subclass implements.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.entity.RechargeEntity;

import app.model.MenuItem;

public abstract class RechargeBinding extends ViewDataBinding {

    @Bindable
    public MenuItem mUserInfo;

    @Bindable
    public View.OnClickListener mClickListener;

    @Bindable
    public RechargeEntity mEntity;

    @NonNull
    public final EditText amountEdit;

    @NonNull
    public final Button submitButton;

    /**
     * The two views are stored in the order given; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText amountEdit, Button submitButton
       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.submitButton = submitButton;
    }

    public abstract void setUserInfo(@Nullable MenuItem userInfo);

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setEntity(@Nullable RechargeEntity entity);

}
