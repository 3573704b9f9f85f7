/*
 * Declares the views and the two bindable variables of the phone, code and password form, which
 * FindPasswordBindingImpl fills and binds. The constructor stores the five view references once.
 * entity and clickListener are set through the abstract setters, which the implementation uses to
 * mark bits dirty and request a rebind.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.entity.RFEntity;

public abstract class FindPasswordBinding extends ViewDataBinding {
    @NonNull public final ImageButton backButton;
    @NonNull public final ImageView imageView;
    @NonNull public final Button submitButton;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final Button nextButton;
    @Bindable public RFEntity entity;
    @Bindable public View.OnClickListener clickListener;
    /**
     * _localFieldCount is passed up unchanged; the implementation passes 1, a single slot for
     * observing entity.
     */
    public FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,ImageButton backButton,ImageView imageView,Button submitButton
        ,NestedScrollView scrollView,Button nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.imageView=imageView;
        this.submitButton=submitButton;
        this.scrollView=scrollView;
        this.nextButton = nextButton;
    }

    public abstract void setEntity(@Nullable RFEntity order);

    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);

}
