// Stand-in for AMap's map controller: keeps markers, lines, camera and the device location for MapView.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 10;
    private CameraUpdate pendingBounds;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    Location myLocation;
    private OnMyLocationChangeListener myLocationListener;
    private final LocationListener locationListener = this::onLocation;
    private boolean locating;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /** Removes all markers and lines. */
    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    /** A bounds update waits until the view has a size. */
    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                pendingBounds = update;
                return;
            }
            LatLng sw = update.bounds.southwest, ne = update.bounds.northeast;
            target = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double w = Math.max(1, view.getWidth() - 2 * update.padding);
            double h = Math.max(1, view.getHeight() - 2 * update.padding);
            double scale = Math.min(w / (ne.longitude - sw.longitude),
                    h * Math.cos(Math.toRadians(target.latitude)) / (ne.latitude - sw.latitude));
            setZoom((float) (Math.log(scale / pixelsPerDegree(0)) / Math.log(2)));
        } else {
            if (update.target != null) target = update.target;
            if (!Float.isNaN(update.zoom)) setZoom(update.zoom);
        }
        pendingBounds = null;
        view.invalidate();
    }

    void onSizeChanged() {
        if (pendingBounds != null) moveCamera(pendingBounds);
    }

    private void setZoom(float z) {
        zoom = Float.isNaN(z) ? MAX_ZOOM : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    /** Pixels per degree of longitude at the given zoom (256-pixel world at zoom 0). */
    double pixelsPerDegree(float z) {
        return 256 * Math.pow(2, z) / 360 * view.getResources().getDisplayMetrics().density;
    }

    /** The interval applies from the next time my-location is enabled. */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    /** While enabled, GPS fixes move the location dot and reach the listener. */
    public void setMyLocationEnabled(boolean enabled) {
        LocationManager lm = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (enabled && !locating) {
            try {
                // Only the GPS provider is asked here, so no fix arrives where GPS has no signal,
                // unlike AMap, which also locates through network positioning.
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, myLocationStyle.getInterval(), 0,
                        locationListener, Looper.getMainLooper());
                locating = true;
            } catch (SecurityException | IllegalArgumentException e) {
                locating = false;
            }
        } else if (!enabled && locating) {
            lm.removeUpdates(locationListener);
            locating = false;
            myLocation = null;
            view.invalidate();
        }
    }

    private void onLocation(Location location) {
        myLocation = location;
        view.invalidate();
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
    }

    /** Hands over a bitmap of the map view as drawn now. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        // The bitmap holds only what this view draws over its plain background, since there are no
        // map tiles here to capture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new Handler(Looper.getMainLooper()).post(() -> listener.onMapScreenShot(bitmap));
    }
}
