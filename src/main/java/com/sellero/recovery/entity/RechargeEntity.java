/*
 * Observable holder for a recharge amount. setAmount notifies id 12, the same id
 * WithdrawalEntity.setAmount uses.
 */
package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RechargeEntity extends BaseObservable {

    public String amount;

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
        notifyPropertyChanged(12);
    }
}
