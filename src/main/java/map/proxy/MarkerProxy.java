/*
 * Wraps an IMarker and forwards marker queries and changes to it. Calls that can raise
 * RemoteException rethrow it as the unchecked RuntimeRemoteException, while the anchor getters,
 * geo point, rotate-angle getter, pixel position and hashCode are called directly. equals and
 * hashCode both go through the marker's remote comparison and remote hash, so proxies over the
 * same marker act as one key. remove is the one method that prints a failure and returns normally
 * instead of rethrowing.
 */
package map.proxy;

import android.os.RemoteException;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.interfaces.IMarker;

import java.util.ArrayList;

/**
 * 标记（也称为标注、图钉）的代理，用于显示地理点上的位标。
 * <ul>
 * <li>支持旋转。</li>
 * <li>锚定。</li>
 * </ul>
 */
public final class MarkerProxy {
  // 底层对应的标记接口的实例
  public IMarker marker;


  /**
   * Stored as given; the field is public and not final, so it can be swapped, and every method
   * dereferences it.
   */
  public MarkerProxy(IMarker marker) {
    this.marker = marker;
  }

  /**
   * 返回水平锚点
   *
   * @return 水平锚点
   */
  public float getAnchorU() {
    return marker.getAnchorU();
  }
  public float getAnchorV() {
    return marker.getAnchorV();
  }
  /**
   * 返回标记的geoPoint
   */
  public IPoint getGeoPoint() {
    return marker.getGeoPoint();
  }

  /**
   * 返回标记使用的图标列表
   *
   * @return a List of BitmapDescriptor
   */
  public ArrayList<BitmapDescriptor> getIcons() {
    try {
      return marker.getIcons();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }
  /**
   * 返回这个标记的ID
   *
   * @return 标记的ID
   */
  public String getId() {
    try {
      return marker.getId();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }


  /**
   * 比较对象
   *
   * @param object 传来的比较对象
   * @return 是否相等
   */
  @Override
  public boolean equals(Object object) {
    try {
      // The instanceof test also rejects null, so no remote call happens for null or foreign
      // objects.
      if (!(object instanceof MarkerProxy)) {
        return false;
      }
      return this.marker.equalsRemote(((MarkerProxy) object).marker);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 返回标记的位置
   *
   * @return 在{@link LatLng}经度和纬度返回标记的位置
   */
  public LatLng getPosition() {
    // Returns whatever LatLng the marker reports; the proxy keeps no copy of position or any other
    // marker state.
    try {
      return marker.getPosition();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 返回图标的旋转角度
   *
   * @return marker当前旋转度
   */
  public float getRotateAngle() {
    return marker.getRotateAngle();
  }

  /**
   * 返回标记的详细说明
   *
   * @return marker的说明
   */
  public String getSnippet() {
    try {
      return marker.getSnippet();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 返回标记的哈希码
   *
   * @return marker的哈希码
   */
  @Override
  public int hashCode() {
    // Matches equals by using the remote hash; equals and hashCode must change together to keep
    // HashMap and HashSet lookups working.
    return marker.hashCodeRemote();
  }

  /**
   * 返回marker的标题
   *
   * @return 内容字符串
   */
  public String getTitle() {
    try {
      return marker.getTitle();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 返回marker是否可见(见{@link MarkerProxy#setVisible(boolean)})
   *
   * @return marker是否可见
   */
  public boolean isVisible() {
    try {
      return marker.isVisible();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 删除marker这个点标注。
   */
  public void remove() {
    try {
      marker.remove();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * 设置标记的锚点。
   *
   * @param anchorU 水平锚点
   * @param anchorV 垂直锚点
   *
   */
  public void setAnchor(float anchorU, float anchorV) {
    try {
      marker.setAnchor(anchorU, anchorV);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置标记是否是平坦的
   *
   * @param flat 是否是平的
   */
  public void setFlat(boolean flat){
    try {
      marker.setFlat(flat);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }


  /**
   * 设置marker的geoPoint
   *
   * @param geoPoint 标记的geoPoint
   */
  public void setGeoPoint(IPoint geoPoint) {
    marker.setGeoPoint(geoPoint);
  }


  /**
   * 设置标记点的图标，为null时不做改动
   *
   * @param bitmapDescriptor 图标
   */
  public void setIcon(BitmapDescriptor bitmapDescriptor) {
    try {
      // A null icon returns before the remote call, so the current icon stays; e.g. setIcon(null)
      // after setIcon(a) leaves a in place.
      if (bitmapDescriptor == null ) {
        return;
      }
      marker.setIcon(bitmapDescriptor);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置标记点的位置
   *
   * @param latlng 标记点的经纬度
   */
  public void setPosition(LatLng latlng) {
    try {
      marker.setPosition(latlng);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置屏幕点
   *
   * @param x x
   * @param y y
   */
  public void setPositionByPixels(int x, int y) {
    // Passes the two ints straight to the marker, with no conversion or RemoteException handling
    // here.
    marker.setPositionByPixels(x, y);
  }

  /**
   * 设置标记图标的旋转角度
   *
   * @param rotate 图标的旋转度
   */
  public void setRotateAngle(float rotate) {
    try {
      marker.setRotateAngle(rotate);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置标记是否可见
   *
   * @param visible 是否可见
   */
  public void setVisible(boolean visible) {
    try {
      marker.setVisible(visible);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

}
