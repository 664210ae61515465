/*
 * Tests PathSmoothTool.pathOptimize at intensity 4. Paths of one or two points come back as given,
 * and null becomes an empty list. A zig-zag keeps its size and its ends while its sideways swing
 * shrinks, and near-identical points are dropped.
 */
package com.ixlevex.runer.utils.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.model.LatLng;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PathSmoothToolTest {
    private List<LatLng> optimize(List<LatLng> path) {
        PathSmoothTool tool = new PathSmoothTool();
        tool.setIntensity(4);
        return tool.pathOptimize(path);
    }

    @Test
    public void shortPathsComeBackUnchanged() {
        LatLng a = new LatLng(30, 120);
        LatLng b = new LatLng(30.001, 120.001);
        assertEquals(Arrays.asList(a), optimize(Arrays.asList(a)));
        // Two points come back as the very same objects, in order.
        List<LatLng> two = optimize(Arrays.asList(a, b));
        assertEquals(2, two.size());
        assertSame(a, two.get(0));
        assertSame(b, two.get(1));
        assertNotNull(optimize(null));
        assertTrue(optimize(null).isEmpty());
    }

    @Test
    public void zigZagIsFlattenedAndEndsStay() {
        List<LatLng> path = new ArrayList<>();
        for (int i = 0; i <= 20; i++) {
            // Latitude rises by 0.0001 per point while longitude swings 0.0001 either side of 120.
            path.add(new LatLng(30 + i * 0.0001, 120 + (i % 2 == 0 ? 0.0001 : -0.0001)));
        }
        List<LatLng> smooth = optimize(path);
        assertEquals(path.size(), smooth.size());
        assertEquals(path.get(0).latitude, smooth.get(0).latitude, 0);
        assertEquals(path.get(20).longitude, smooth.get(20).longitude, 0);
        double before = 0;
        double after = 0;
        // Only points 1 to 19 are summed; before adds up to 19 × 0.0001, and the smoothed swing
        // must be under a third of that.
        for (int i = 1; i < 20; i++) {
            before += Math.abs(path.get(i).longitude - 120);
            after += Math.abs(smooth.get(i).longitude - 120);
        }
        assertTrue(after < before / 3);
    }

    @Test
    public void repeatedPointsAreDropped() {
        LatLng a = new LatLng(30, 120);
        // The first three points are equal or 0.0000001 degrees apart, and they count as one, so
        // the five points become three.
        List<LatLng> path = Arrays.asList(a, new LatLng(30, 120), new LatLng(30.0000001, 120),
                new LatLng(30.001, 120), new LatLng(30.002, 120));
        assertEquals(3, optimize(path).size());
    }
}
