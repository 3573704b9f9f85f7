/*
 * Rebuilds a CircleOptions from a parcel laid out as a Bundle with "lat" and "lng", then a double,
 * a float, three ints, a byte and a string, read strictly in that order.
 */
package map.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;

/**
 * 创建CircleOptions对象
 */
public class CircleOptionsCreator implements Parcelable.Creator<CircleOptions> {

  @Override
  public CircleOptions createFromParcel(Parcel parcel) {
    CircleOptions circleOptions = new CircleOptions();
    Bundle bundle = parcel.readBundle();
    circleOptions.a(new LatLng(bundle.getDouble("lat"), bundle.getDouble("lng")));
    circleOptions.j(parcel.readDouble());
    circleOptions.l(parcel.readFloat());
    circleOptions.k(parcel.readInt());
    circleOptions.b(parcel.readInt());
    circleOptions.n(parcel.readInt());
    // Only a byte of exactly 1 gives true; any other value, such as 2, gives false.
    circleOptions.m(parcel.readByte() == 1);
    circleOptions.a =  parcel.readString();
    return circleOptions;
  }

  @Override
  public CircleOptions[] newArray(int size) {
    return new CircleOptions[size];
  }

}
