/*
 * Sets up an AMap view and draws routes on it. drawLine can fit the camera to the box from
 * getRect, then adds the smoothed points as one green polyline.
 */
package com.ixlevex.runer.utils.amap;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

public class MyMapUtils {
    /**
     * Returns null for a null or empty list; sumTop and sumLeft keep the lowest latitude and
     * longitude, sumBottom and sumRight the highest. Example: (30.1, 120.5) and (30.3, 120.2) give
     * corners (30.1, 120.2) and (30.3, 120.5).
     */
    public static LatLngBounds getRect(List<LatLng> points) {
        if (points != null && points.size() > 0) {
            double sumTop = 0;
            double sumLeft = 0;
            double sumBottom = 0;
            double sumRight = 0;

            for (LatLng point : points) {
                // Seeds all four extremes from the first point so comparisons start from a real
                // coordinate instead of zero.
                if (sumTop == 0) {
                    sumTop = point.latitude;
                    sumLeft = point.longitude;
                    sumBottom = sumTop;
                    sumRight = sumLeft;
                }
                if (point.latitude < sumTop) {
                    sumTop = point.latitude;
                }
                if (point.longitude < sumLeft) {
                    sumLeft = point.longitude;
                }
                if (point.latitude > sumBottom) {
                    sumBottom = point.latitude;
                }
                if (point.longitude > sumRight) {
                    sumRight = point.longitude;
                }
            }

            // A LatLngBounds constructor exception becomes a null result.
            try {
                return new LatLngBounds(new LatLng(sumTop, sumLeft), new LatLng(sumBottom, sumRight));
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }
    /**
     * @param aMap             地图对象
     * @param enableMyLocation 是否开启定位
     * @param zoom             缩放级别
     */
    public static void initMap(AMap aMap,boolean enableMyLocation, int zoom) {
        initMap(aMap,enableMyLocation,zoom,null);
    }

    /**
     * Without latLng only the zoom changes; with it the camera centres there at that zoom.
     */
    public static void initMap(AMap aMap, boolean enableMyLocation, int zoom,LatLng latLng) {
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        if (enableMyLocation) {//开启定位
            //自定义样式
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // Marker refreshes every 5000 ms; its accuracy circle gets a transparent stroke and
            // fill.
            myLocationStyle.interval(5000);
            myLocationStyle.strokeColor(Color.TRANSPARENT);
            myLocationStyle.radiusFillColor(Color.TRANSPARENT);
            myLocationStyle.myLocationType(6);

            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

            aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false
        }
        if (latLng == null){
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        }else{
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,zoom));
        }
    }

    public static void drawLine(AMap mMap,List<LatLng> latLngs,boolean moveToPoint){
        if (mMap == null || latLngs == null || latLngs.size() == 0)return;

        if (moveToPoint){
            LatLngBounds latLngBounds = MyMapUtils.getRect(latLngs);
            // Fits the whole route on screen with 100 pixels of padding.
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,100));
        }

        PathSmoothTool pathSmoothTool  = new PathSmoothTool();
        pathSmoothTool.setIntensity(4);
        // The polyline uses the list pathOptimize returns at intensity 4, not the raw points.
        List<LatLng> mSmoothPath = pathSmoothTool .pathOptimize(latLngs);
        mMap.addPolyline(new PolylineOptions().addAll(mSmoothPath).width(20).color(Color.parseColor("#00c274")));
    }
}
