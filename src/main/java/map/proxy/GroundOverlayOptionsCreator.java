/*
 * Rebuilds a GroundOverlayOptions from a parcel in a fixed order: z-index, bitmap descriptor,
 * location, width, height, bounds, u, v, a visibility byte, rotate, tilt and transparency. The
 * writer must keep this exact sequence, since each read consumes the next value.
 */
package map.proxy;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * 创建GroundOverlayOptions对象
 */
public class GroundOverlayOptionsCreator implements Parcelable.Creator<GroundOverlayOptions>{
    @Override
    public GroundOverlayOptions createFromParcel(Parcel parcel){
       int zIndex=parcel.readInt();
        BitmapDescriptor descriptor = parcel.readParcelable(BitmapDescriptor.class.getClassLoader());
        LatLng location=parcel.readParcelable(LatLng.class.getClassLoader());
        float width=parcel.readFloat();
        float height=parcel.readFloat();
        LatLngBounds bounds=parcel.readParcelable(LatLngBounds.class.getClassLoader());
        float u=parcel.readFloat();
        float v=parcel.readFloat();
        // Any nonzero byte counts as visible, so 1 and 2 both give true.
        boolean visible=parcel.readByte()!=0;
        float rotate=parcel.readFloat();
        float tilt=parcel.readFloat();
        float transparency=parcel.readFloat();
        // The constructor receives null in the descriptor slot; the descriptor read earlier is
        // handed to k afterwards instead.
        GroundOverlayOptions groundOverlayOptions=new GroundOverlayOptions(zIndex,null,location,width,height,bounds,u,v,visible,rotate,tilt,transparency);
        groundOverlayOptions.k(descriptor);
        return groundOverlayOptions;
    }
    @Override
    public GroundOverlayOptions[] newArray(int size){
        return new GroundOverlayOptions[size];
    }
}
