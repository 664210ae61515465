// Stand-in for AMap's MapView: draws the map's lines, markers and location dot plainly around the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "amap_lat", KEY_LNG = "amap_lng", KEY_ZOOM = "amap_zoom";
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX, lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // AMap's MapView loads map tiles, but this view paints only this flat colour under the
        // lines, markers and location dot from onDraw, so the ground itself stays blank.
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    /** Drawing and locating need nothing here; location keeps running until onDestroy. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble(KEY_LAT, map.target.latitude);
        outState.putDouble(KEY_LNG, map.target.longitude);
        outState.putFloat(KEY_ZOOM, map.zoom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.onSizeChanged();
    }

    private float x(double lng) {
        return (float) (getWidth() / 2.0 + (lng - map.target.longitude) * map.pixelsPerDegree(map.zoom));
    }

    private float y(double lat) {
        return (float) (getHeight() / 2.0 - (lat - map.target.latitude) * map.pixelsPerDegree(map.zoom)
                / Math.cos(Math.toRadians(map.target.latitude)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Polyline line : map.polylines) {
            PolylineOptions o = line.getOptions();
            Path path = new Path();
            for (int i = 0; i < o.getPoints().size(); i++) {
                LatLng p = o.getPoints().get(i);
                if (i == 0) path.moveTo(x(p.longitude), y(p.latitude));
                else path.lineTo(x(p.longitude), y(p.latitude));
            }
            paint.setColor(o.getColor());
            paint.setStrokeWidth(o.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // Titles are never drawn, and tapping a marker opens no info window here, unlike AMap,
        // which shows the title in one.
        for (Marker marker : map.markers) {
            MarkerOptions o = marker.getOptions();
            if (o.getPosition() == null) continue;
            float mx = x(o.getPosition().longitude), my = y(o.getPosition().latitude);
            Bitmap icon = o.getIcon() == null ? null : o.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, mx - icon.getWidth() / 2f, my - icon.getHeight(), null);
            } else {
                // A marker without an icon is drawn here as a plain red circle of 12 pixels'
                // radius, where AMap draws its default marker image.
                paint.setColor(0xFFE53935);
                canvas.drawCircle(mx, my, 12, paint);
            }
        }
        if (map.myLocation != null) {
            float lx = x(map.myLocation.getLongitude()), ly = y(map.myLocation.getLatitude());
            float r = (float) (map.myLocation.getAccuracy() * map.pixelsPerDegree(map.zoom)
                    / (111320.0 * Math.cos(Math.toRadians(map.target.latitude))));
            paint.setColor(map.myLocationStyle.getRadiusFillColor());
            canvas.drawCircle(lx, ly, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            paint.setColor(map.myLocationStyle.getStrokeColor());
            canvas.drawCircle(lx, ly, r, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(lx, ly, 10, paint);
        }
    }

    /** Dragging pans the camera. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.getUiSettings().scrollGestures) return super.onTouchEvent(event);
        // Only one-finger drags pan here; unlike AMap, there is no pinch or double-tap zoom and no
        // fling, so the zoom changes only through moveCamera.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            double k = map.pixelsPerDegree(map.zoom);
            map.target = new LatLng(map.target.latitude + (event.getY() - lastY) * Math.cos(Math.toRadians(map.target.latitude)) / k,
                    map.target.longitude - (event.getX() - lastX) / k);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
