/*
 * Observable holder for an int progress that starts at 50; setProgress notifies id 24.
 */
package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class OrderStatusEntity extends BaseObservable {

    public int progress = 50;

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(24);
    }
}
