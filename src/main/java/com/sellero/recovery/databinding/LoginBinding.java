/*
 * Declares the views and bindable variables of the login layout: eight view references assigned
 * once in the constructor, plus an RFEntity and a click listener that subclasses set through the
 * two abstract setters.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.entity.RFEntity;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    public RFEntity mEntity;
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, TextView firstText, LinearLayout container, TextView secondText
        , Button submitButton, ImageView imageView, TextView thirdText, NestedScrollView scrollView
        ) {
        // The local field count sets how many observable objects the base class can watch for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.firstText = firstText;
        this.container = container;
        this.secondText = secondText;
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.thirdText = thirdText;
        this.scrollView = scrollView;
    }
    /**
     * LoginBindingImpl stores the entity, registers it for change callbacks, marks it dirty and
     * requests a rebind.
     */
    public abstract void setEntity(@Nullable RFEntity Entity);

    /**
     * The listener is shared by several login views, so one handler serves all of them.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
}
