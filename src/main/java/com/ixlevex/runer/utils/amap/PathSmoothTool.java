package com.ixlevex.runer.utils.amap;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded track: points closer than MIN_GAP_METRES to the last kept one are dropped,
 * then each inner point becomes the mean of its neighbours up to intensity points on either
 * side. The ends stay where they are.
 */
public class PathSmoothTool {
    private static final double MIN_GAP_METRES = 1;
    private static final double METRES_PER_DEGREE = 111320;

    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public List<LatLng> pathOptimize(List<LatLng> path) {
        if (path == null) {
            return new ArrayList<>();
        }
        if (path.size() <= 2) {
            return new ArrayList<>(path);
        }
        List<LatLng> kept = new ArrayList<>();
        kept.add(path.get(0));
        for (int i = 1; i < path.size() - 1; i++) {
            if (distance(kept.get(kept.size() - 1), path.get(i)) >= MIN_GAP_METRES) {
                kept.add(path.get(i));
            }
        }
        kept.add(path.get(path.size() - 1));

        int n = kept.size();
        List<LatLng> result = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            // The window shrinks near the ends so it stays centred on point i.
            int half = Math.min(Math.max(intensity, 0), Math.min(i, n - 1 - i));
            double lat = 0;
            double lng = 0;
            for (int j = i - half; j <= i + half; j++) {
                lat += kept.get(j).latitude;
                lng += kept.get(j).longitude;
            }
            int count = 2 * half + 1;
            result.add(new LatLng(lat / count, lng / count));
        }
        return result;
    }

    private static double distance(LatLng a, LatLng b) {
        double dy = (a.latitude - b.latitude) * METRES_PER_DEGREE;
        double dx = (a.longitude - b.longitude) * METRES_PER_DEGREE * Math.cos(Math.toRadians(a.latitude));
        return Math.sqrt(dx * dx + dy * dy);
    }
}
