package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * The fields are public, but assigning them directly sends no notification; bound views refresh
 * only through the setters.
 */
public class ChangePhoneEntity extends BaseObservable {
    public String verifyCode;
    public String phone;
    public String password;

    @Bindable
    public String getVerifyCode() {
        return verifyCode;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        // Each setter's id has to match the id the bindings listen for on that property.
        notifyPropertyChanged(5);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(14);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(15);

    }
}
