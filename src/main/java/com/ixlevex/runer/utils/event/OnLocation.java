/*
 * Carries a fix as two fixed coordinates and hands out a fresh map LatLng or request LinePoint
 * built from them on each call.
 */
package com.ixlevex.runer.utils.event;

import com.amap.api.maps.model.LatLng;
import com.ixlevex.runer.utils.request.bean.LinePoint;

/**
 * A device fix posted by LocationService in answer to OnRequestLocation.
 */
public class OnLocation {
    private final double lat;
    private final double lng;

    public OnLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public LatLng getLatlng() {
        return new LatLng(lat, lng);
    }

    public LinePoint getPoint() {
        // Only lat and lng are set.
        LinePoint point = new LinePoint();
        point.lat = lat;
        point.lng = lng;
        return point;
    }
}
