package com.ixlevex.runer.utils.event;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.ixlevex.runer.utils.request.bean.LinePoint;

import java.util.Locale;

/**
 * A fix from the map's my-location layer while running.
 */
public class OnLocationChange {
    /**
     * Fixes vaguer than this (metres) are dropped; 200 to 1000 still counts, as a weak signal.
     */
    static final float MAX_ACCURACY = 1000f;

    private final Location location;

    public OnLocationChange(Location location) {
        this.location = location;
    }

    /**
     * False for no fix, a 0,0 fix (what a failed fix reports), coordinates out of range or an
     * accuracy radius over MAX_ACCURACY.
     */
    public boolean isValid() {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        if (lat == 0 && lng == 0) {
            return false;
        }
        if (!(Math.abs(lat) <= 90 && Math.abs(lng) <= 180)) {
            return false;
        }
        return !location.hasAccuracy() || location.getAccuracy() <= MAX_ACCURACY;
    }

    public float getAccuracy() {
        return location == null ? 0 : location.getAccuracy();
    }

    public LatLng getLatlng() {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public LinePoint getPoint() {
        LinePoint point = new LinePoint();
        point.lat = location.getLatitude();
        point.lng = location.getLongitude();
        return point;
    }

    @Override
    public String toString() {
        if (location == null) {
            return "无定位";
        }
        return String.format(Locale.US, "lat=%.6f, lng=%.6f, accuracy=%.1fm",
                location.getLatitude(), location.getLongitude(), location.getAccuracy());
    }
}
