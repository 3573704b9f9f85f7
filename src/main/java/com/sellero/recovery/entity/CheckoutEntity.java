/*
 * Observable holder for a checkout amount and total. The setters notify ids 10 and 20 so bound
 * views refresh.
 */
package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CheckoutEntity extends BaseObservable {

    public String amount;
    public String total = "0.0";
    public boolean selected = false;

    @Bindable
    public String getAmount() {
        return amount;
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
        notifyPropertyChanged(10);
    }

    public void setTotal(final String total) {
        this.total = total;
        notifyPropertyChanged(20);
    }
}
