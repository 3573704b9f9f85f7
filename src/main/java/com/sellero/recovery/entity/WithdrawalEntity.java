package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class WithdrawalEntity extends BaseObservable {
    public String account;

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(final String account) {
        this.account = account;
        // WithdrawalBindingImpl maps field id 12 to its account flag; a different id would stop
        // the input from refreshing.
        notifyPropertyChanged(12);
    }
}
