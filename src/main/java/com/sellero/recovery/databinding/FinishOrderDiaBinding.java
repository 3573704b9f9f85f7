/*
 * Declares the views and the two bindable variables of a checkout dialog, which
 * FinishOrderDiaBindingImpl fills. The constructor keeps six view references, all taken from the
 * array built by mapBindings. entity and clickListener are set through the abstract setters, whose
 * implementations also mark the binding dirty and request a rebind.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.recovery.entity.CheckoutEntity;

public abstract class FinishOrderDiaBinding extends ViewDataBinding {
    @NonNull public final Button payButton;
    @NonNull public final Button cancelButton;
    @NonNull public final EditText amountEditText;
    @NonNull public final TextView priceTextView;
    @NonNull public final CheckBox checkBox;
    @NonNull public final LinearLayout container;
    @Bindable public CheckoutEntity entity;
    @Bindable public View.OnClickListener clickListener;
    /**
     * The implementation passes the pay and cancel buttons and the amount field from tagged slots
     * 3, 4 and 1, and the price text, check box and container from id-only slots 7, 6 and 5.
     */
    public FinishOrderDiaBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,Button payButton,Button cancelButton,EditText amountEditText, TextView priceTextView,
                                    CheckBox checkBox, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.cancelButton=cancelButton;
        this.amountEditText=amountEditText;
        this.priceTextView=priceTextView;
        this.checkBox = checkBox;
        this.container = container;
    }

    public abstract void setEntity(@Nullable CheckoutEntity order);

    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);

}
