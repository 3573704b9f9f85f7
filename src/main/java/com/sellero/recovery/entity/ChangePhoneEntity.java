/*
 * Observable holder for the change-phone form's old phone, new phone and verification code. Each
 * setter stores its value and then notifies its own field id (5, 14 or 15) so bound views refresh.
 */
package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ChangePhoneEntity extends BaseObservable {
    /**
     * The fields are public, but writing them directly notifies nobody; only the setters reach
     * bound views.
     */
    public String verifyCode;
    public String newPhone;
    public String oldPhone;

    @Bindable
    public String getVerifyCode() {
        return verifyCode;
    }

    @Bindable
    public String getNewPhone() {
        return newPhone;
    }

    @Bindable
    public String getOldPhone() {
        return oldPhone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        notifyPropertyChanged(5);
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
        notifyPropertyChanged(14);
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
        notifyPropertyChanged(15);

    }
}
