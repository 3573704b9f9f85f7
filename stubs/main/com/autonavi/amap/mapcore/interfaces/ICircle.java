// Stand-in for the AMap SDK's ICircle (AMap is a map renderer/device SDK that isn't served here): the
// circle calls map.proxy.CircleProxy forwards, each throwing RemoteException.
package com.autonavi.amap.mapcore.interfaces;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;

public interface ICircle {
    String getId() throws RemoteException;

    boolean equalsRemote(ICircle other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    void remove() throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    int getFillColor() throws RemoteException;

    void setFillColor(int color) throws RemoteException;

    int getStrokeColor() throws RemoteException;

    void setStrokeColor(int color) throws RemoteException;

    float getStrokeWidth() throws RemoteException;

    void setStrokeWidth(float width) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;
}
