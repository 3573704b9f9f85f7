package map.proxy;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;

/**
 * 地图上的点标注的记录
 */

public class MarkerRecord {

    /**
     * The key may be null, and equals depends on it.
     */
    public String key;
    public IPoint geoPoint;
    public LatLng position;


    public String getKey() {
        return key;
    }

    public IPoint getGeoPoint(){
        return this.geoPoint;
    }
    public LatLng getPosition(){
        return this.position;
    }
    /**
     * 设置geoPoint
     *
     * @param geoPoint
     */
    public void setGeoPoint(IPoint geoPoint){
        this.geoPoint = geoPoint;
    }


    /**
     * 比较方法
     *
     * @return bool
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!(object instanceof MarkerRecord))
            return false;

        // When both keys are non-null, records compare by key. Otherwise only the same instance is
        // equal.
        if (this.key != null && ((MarkerRecord) object).getKey() != null) {
            return this.key.equals(((MarkerRecord) object).getKey());
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Records equal by key hash by key; without a key only the same instance is equal.
        return key != null ? key.hashCode() : super.hashCode();
    }
}
