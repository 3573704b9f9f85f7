/*
 * Declares the binding for a form with an agree checkbox, protocol text, back and logo views,
 * submit and send-code buttons, and a scroll view. All seven views are held as final fields and
 * the bindable click listener and RFEntity as plain fields. The constructor only stores what it is
 * given; mOnClickListener and mEntity stay null until set, and the two abstract setters are left
 * to a concrete subclass.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.entity.RFEntity;

public abstract class RegBinding extends ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener mOnClickListener;

    @Bindable
    public RFEntity mEntity;

    @NonNull
    public final CheckBox agreeCheckBox;

    @NonNull
    public final TextView protocolText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button sendCodeButton;

    /**
     * Each view argument is assigned to the field of the same name, so callers must pass the views
     * in exactly this order; _localFieldCount goes straight to ViewDataBinding.
     */
    public RegBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox agreeCheckBox, TextView protocolText, ImageButton backButton
        , ImageView logoImage, Button submitButton
        , NestedScrollView scrollView, Button sendCodeButton
       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.protocolText = protocolText;
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.sendCodeButton = sendCodeButton;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    public abstract void setEntity(@Nullable RFEntity entity);

}
