package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class WithdrawalEntity extends BaseObservable {
    public String amount;

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
        // WithdrawalBindingImpl maps field id 12 to its amount flag; a different id would stop
        // the input from refreshing.
        notifyPropertyChanged(12);
    }
}
