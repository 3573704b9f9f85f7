package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The phone, password and verification code of the sign-in forms. Only the setters notify, so direct field
 * writes stay invisible to bound views.
 */
public class RFEntity extends BaseObservable {
    public String password;
    public String phone;
    public String verifyCode;

    @Bindable
    public String getPassword() {
        return password;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(21);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(22);
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        notifyPropertyChanged(30);
    }
}
