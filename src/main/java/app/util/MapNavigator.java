/*
 * Hands navigation off to external map apps. It checks through the PackageManager whether Baidu
 * Maps or Amap is installed, and it builds an Amap route-plan URI from string coordinates. For
 * Baidu, it runs both endpoints through convertCoordinate, assembles a direction URI and opens it
 * with an ACTION_VIEW intent. That intent is pinned to the Baidu package.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;

import common.base.AppContextHolder;

/**
 * 导航工具
 */
public class MapNavigator {

    /** 坐标偏移转换 */
    public static LatLng convertCoordinate(LatLng latLng) {
        double lng = latLng.longitude;
        double lat = latLng.latitude;
        // Treats the point as x = longitude and y = latitude and turns it into polar radius and
        // angle. It nudges the radius by a small sine term in latitude and the angle by a small
        // cosine term in longitude. It then converts back and adds fixed offsets. The input is not
        // modified; a new LatLng is returned.
        double z = Math.sqrt(lng * lng + lat * lat) + Math.sin(latLng.latitude * 52.35987755982988) * 2.0E-5;
        double theta = Math.atan2(latLng.latitude, latLng.longitude) + Math.cos(latLng.longitude * 52.35987755982988) * 3.0E-6;

        double newLat = z * Math.sin(theta) + 0.006;
        double newLng = z * Math.cos(theta) + 0.0065;

        return new LatLng(newLat, newLng);
    }

    /** 百度地图 URI */
    public static final String URI_BAIDUMAP_DIRECTION = "baidumap://map/direction?mode=driving&";
    /** 高德地图 URI */
    private static final String URI_GAODEMAP_ROUTEPLAN = "amapuri://route/plan/?sid=&slat=%1$s&slon=%2$s&sname=%3$s&did=&dlat=%4$s&dlon=%5$s&dname=%6$s&dev=0&t=0";

    /** 百度地图包名 */
    public static final String BAIDUMAP_PACKAGE_NAME = "com.baidu.BaiduMap";
    /** 高德地图包名 */
    private static final String AMAPMAP_PACKAGE_NAME = "com.autonavi.minimap";

    public static String buildAmapRouteUri(
            String source,
            String startLat, String startLng, String startName,
            String endLat, String endLng, String endName) {
        // The six arguments fill %1$s to %6$s in order: start latitude, start longitude, start
        // name, then end latitude, end longitude, end name.
        return String.format(
                URI_GAODEMAP_ROUTEPLAN,
                startLat, startLng, startName,
                endLat, endLng, endName
        );
    }

    /**
     * 判断百度地图app是否已安装
     * @return 是否安装
     */
    public static boolean isBaiduMapInstalled() {
        return isAppInstalled(BAIDUMAP_PACKAGE_NAME);
    }

    /**
     * 判断高德地图app是否已安装
     * @return 是否安装
     */
    public static boolean isAmapInstalled() {
        return isAppInstalled(AMAPMAP_PACKAGE_NAME);
    }

    /**
     * 判断app是否已安装
     * @return 是否安装
     */
    public static boolean isAppInstalled(String packageName) {
        // Asks the PackageManager: another app's /data/data folder is not visible to this one.
        boolean isInstall= false;
        try {
            // getPackageInfo throws NameNotFoundException when no installed package has that name,
            // and that exception is the only signal used for "not installed".
            AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            isInstall = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstall = false;
        }
        return isInstall;
    }

    /**
     * 使用百度地图导航
     * @param context 上下文
     * @param startLat 起点的纬度
     * @param startLng 起点的经度
     * @param startName 起点的名字
     * @param endLat 终点的纬度
     * @param endLng 终点的经度
     * @param endName 终点的名字
     */
    public static void openBaiduRoute(
            Context context,
            double startLat, double startLng, String startName,
            double endLat, double endLng, String endName) {

        //坐标转换
        LatLng p = convertCoordinate(new LatLng(endLat, endLng));
        endLat = p.latitude;
        endLng = p.longitude;

        StringBuilder url = new StringBuilder(URI_BAIDUMAP_DIRECTION);
        // Only the latitude is tested, so a start at latitude 0 with any longitude is also treated
        // as absent. A start that is present goes through the same conversion as the end.
        if(startLat!=0){//起点纬度为0时不传起点
            p = convertCoordinate(new LatLng(startLat, startLng));
            startLat = p.latitude;
            startLng = p.longitude;
            url.append("origin=latlng:");
            url.append(startLat).append(",").append(startLng).append("|name:").append(startName);
        }

        // The destination is always appended, using the converted values. For an end named A, the
        // URI ends in &destination=latlng:<converted lat>,<converted lng>|name:A.
        url.append("&destination=latlng:");
        url.append(endLat).append(",").append(endLng).append("|name:").append(endName);

        //跳转
        Intent intent  =  new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // setPackage restricts resolution to Baidu Maps, so no chooser appears. If that app is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setPackage(MapNavigator.BAIDUMAP_PACKAGE_NAME);
        intent.setData(Uri.parse(url.toString()));
        context.startActivity(intent);
    }

}
