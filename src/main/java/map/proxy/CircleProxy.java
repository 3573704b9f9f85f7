/*
 * Wraps an ICircle and forwards each getter, setter and remove call to it. Each call turns the
 * checked RemoteException into the unchecked RuntimeRemoteException, so callers need no try
 * blocks. equals and hashCode are both answered by the wrapped circle's remote comparison and
 * remote hash, so two proxies over the same underlying circle act as one key in maps and sets.
 */
package map.proxy;

import android.os.RemoteException;

import com.amap.api.maps.model.LatLng;
import com.autonavi.amap.mapcore.interfaces.ICircle;

/**
 * 圆形的代理类
 */
public final class CircleProxy {
  // 底层对应的圆形接口的实例
  public final ICircle circle;

  /**
   * The circle is stored as given and cannot be replaced later; every method dereferences it, so a
   * null here fails on the first call.
   */
  public CircleProxy(ICircle circle) {
    this.circle = circle;
  }

  /**
   * 获取该圆的填充颜色
   *
   * @return
   */
  public int getFillColor()  {
    try {
      return circle.getFillColor();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 获取该圆形的id
   *
   * @return
   */
  public String getId()  {
    try {
      return circle.getId();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 获取此圆形的轮廓线的颜色
   *
   * @return 十六进制的颜色
   */
  public int getStrokeColor()  {
    try {
      return circle.getStrokeColor();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 获取此圆形的轮廓线宽度
   *
   * @return 轮廓宽度
   */
  public float getStrokeWidth()  {
    try {
      return circle.getStrokeWidth();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 判断此圆形是否可见
   *
   * @return 该圆形是否可见
   */
  public boolean isVisible() {
    try {
      return circle.isVisible();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

    /**
     * 比较对象
     *
     * @param object 要比较的对象
     * @return 是否相等
     */
    @Override
    public boolean equals(Object object) {
            // A null or non-proxy argument returns false before any remote call is made.
            if (!(object instanceof CircleProxy)) {
                return false;
            }
            try {
                // Equality is decided by the wrapped circle against the other proxy's circle, not
                // by the identity of the proxy objects.
                return this.circle.equalsRemote(((CircleProxy)object).circle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }


  /**
   * 删除此圆
   */
  public void remove()  {
    // The proxy keeps its final reference after removal, so later calls on this proxy still go to
    // the removed circle.
    try {
      circle.remove();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }


  /**
   * 设置圆心
   *
   * @param latlng 圆心坐标
   */
  public void setCenter(LatLng latlng) {
    try {
      circle.setCenter(latlng);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置圆的填充颜色
   *
   * @param color 十六进制的颜色
   */
  public void setFillColor(int color)  {
    try {
      circle.setFillColor(color);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 计算圆形的哈希码
   *
   * @return 返回哈希码
   */
  @Override
  public int hashCode()  {
    try {
      // Uses the remote hash to stay consistent with equals, which also compares remotely;
      // changing one without the other breaks HashMap and HashSet lookups.
      return circle.hashCodeRemote();
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置圆的半径
   *
   * @param r 半径
   */
  public void setRadius(double r)  {
    try {
      circle.setRadius(r);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }


  /**
   * 设置轮廓线的颜色
   *
   * @param color 十六进制的颜色
   */
  public void setStrokeColor(int color) {
    try {
      circle.setStrokeColor(color);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置轮廓线的宽度
   *
   * @param width 宽度
   */
  public void setStrokeWidth(float width) {
    try {
      circle.setStrokeWidth(width);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

  /**
   * 设置圆形是否可见
   *
   * @param visible
   */
  public void setVisible(boolean visible)  {
    try {
      circle.setVisible(visible);
    } catch (RemoteException e) {
      throw new RuntimeRemoteException(e);
    }
  }

}
