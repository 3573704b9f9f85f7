/*
 * Abstract binding for a real-name verification form. It holds the submit button, a change-phone
 * text, front and back images and a state view, plus three bindable values: an entity, a click
 * listener and a MenuItem. A subclass implements the setters for those values and the binding
 * logic.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.entity.RealNameAuthEntity;

import app.model.MenuItem;

public abstract class RealNameAuthBinding extends ViewDataBinding {
    /**
     * The three bindable fields are read by the subclass during a rebind. Assign them through
     * their setters so each change is flagged.
     */
    @Bindable
    public RealNameAuthEntity mEntity;
    @Bindable
    public View.OnClickListener mOnClickListener;
    @Bindable
    public MenuItem mData;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView changePhoneText;

    /**
     * Declared together, but each image is assigned from its own constructor argument.
     */
    @NonNull
    public final ImageView frontImageView, backImageView;

    @NonNull
    public final MultiStateView multiStateView;
    public abstract void setEntity(@Nullable RealNameAuthEntity entity);
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    public abstract void setData(@Nullable MenuItem data);

    /**
     * Views must be passed as submitButton, changePhoneText, front image, back image, state view. The two
     * images share a type, so swapping them still compiles.
     */
    public RealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, TextView changePhoneText, ImageView frontImageView, ImageView backImageView, MultiStateView multiStateView) {
        // _localFieldCount is passed to ViewDataBinding unchanged, before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.changePhoneText = changePhoneText;
        this.frontImageView = frontImageView;
        this.backImageView = backImageView;
        this.multiStateView = multiStateView;
    }
}
