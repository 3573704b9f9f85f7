// Stand-in for the AMap SDK's IMarker (AMap is a map renderer/device SDK that isn't served here): the
// marker calls map.proxy.MarkerProxy forwards, remote ones throwing RemoteException.
package com.autonavi.amap.mapcore.interfaces;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;

import java.util.ArrayList;

public interface IMarker {
    float getAnchorU();

    float getAnchorV();

    IPoint getGeoPoint();

    void setGeoPoint(IPoint geoPoint);

    float getRotateAngle();

    int hashCodeRemote();

    void setPositionByPixels(int x, int y);

    ArrayList<BitmapDescriptor> getIcons() throws RemoteException;

    String getId() throws RemoteException;

    boolean equalsRemote(IMarker other) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void setPosition(LatLng position) throws RemoteException;

    String getSnippet() throws RemoteException;

    String getTitle() throws RemoteException;

    boolean isVisible() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    void remove() throws RemoteException;

    void setAnchor(float anchorU, float anchorV) throws RemoteException;

    void setFlat(boolean flat) throws RemoteException;

    void setIcon(BitmapDescriptor icon) throws RemoteException;

    void setRotateAngle(float rotate) throws RemoteException;
}
