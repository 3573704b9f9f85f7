/*
 * Observable holder for four filter labels (category, time, distance, area). Each setter stores
 * its value and notifies its own id (2, 4, 6 or 7) so bound views refresh.
 */
package com.sellero.recovery.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class HomeTabEntity extends BaseObservable {
    public String category;
    public String time;
    public String distance;
    public String area;

    /**
     * Seeds each field with a fixed label, so the getters return text before any setter runs.
     * These are direct writes and notify nothing, which matters only if an observer is already
     * attached.
     */
    public HomeTabEntity() {
        category = "类别";
        time = "时间";
        distance = "距离";
        area = "区域";
    }

    @Bindable
    public String getArea() {
        return area;
    }

    @Bindable
    public String getCategory() {
        return category;
    }

    @Bindable
    public String getTime() {
        return time;
    }
    @Bindable
    public String getDistance() {
        return distance;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(2);
    }

    public void setCategory(String category) {
        this.category = category;
        notifyPropertyChanged(4);
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(6);
    }

    public void setDistance(String distance) {
        this.distance = distance;
        notifyPropertyChanged(7);
    }

}
