/*
 * One named point with longitude and latitude, plus two flags kept on the client side. getLatlng
 * builds a new map coordinate on each call.
 */
package com.ixlevex.runer.utils.request.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class LinePoint implements Serializable{
    /**
     * 站点名
     */
    public String point_name;
    /**
     * 站点所处经度
     */
    public double lng;
    /**
     * 站点所处纬度
     */
    public double lat;
    /**
     * 跑步计划页面使用，表示当前记录是否跑过
     */
    public boolean passed;
    /**
     * 语音播报，表示当前记录是否已经播报
     */
    public boolean speaked;
    /**
     * Passes lat before lng to match the latitude-first order of the LatLng constructor.
     */
    public LatLng getLatlng(){
        return new LatLng(lat, lng);
    }
}
