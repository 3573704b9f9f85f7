/*
 * Observable holder for the real-name form's name, id number and phone. Each setter stores its
 * value and notifies its own id (13, 11 or 22) so bound views refresh.
 */
package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RealNameAuthEntity extends BaseObservable {
    public String realName;
    public String idNumber;
    public String phone;

    @Bindable
    public String getIdNumber() {
        return idNumber;
    }


    @Bindable
    public String getRealName() {
        return realName;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        notifyPropertyChanged(11);
    }


    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(13);

    }

    /**
     * Notifies id 22, the same id that RFEntity.setPhone uses.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(22);
    }
}
