package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Refund number, reason and time are plain strings. Only the setters notify, so direct field
 * writes stay invisible to bound views.
 */
public class RFEntity extends BaseObservable {
    public String refundNo;
    public String refundReason;
    public String refundTime;

    @Bindable
    public String getRefundNo() {
        return refundNo;
    }

    @Bindable
    public String getRefundReason() {
        return refundReason;
    }

    @Bindable
    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
        notifyPropertyChanged(21);
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
        notifyPropertyChanged(22);
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
        notifyPropertyChanged(30);
    }
}
