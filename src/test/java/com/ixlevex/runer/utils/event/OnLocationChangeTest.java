/*
 * Tests which GPS fixes OnLocationChange accepts through isValid, with fix building a real
 * Location from chosen coordinates and accuracy so each assert feeds one case.
 */
package com.ixlevex.runer.utils.event;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnLocationChangeTest {
    private static OnLocationChange fix(double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        return new OnLocationChange(location);
    }

    @Test
    public void rejectsMissingZeroOutOfRangeAndVagueFixes() {
        assertFalse(new OnLocationChange(null).isValid());
        // A fix at 0, 0 is rejected even though both values lie in range. The rejects below cover
        // a latitude past 90, a longitude past 180 and an accuracy radius of 1500 m.
        assertFalse(fix(0, 0, 5).isValid());
        assertFalse(fix(95, 120, 5).isValid());
        assertFalse(fix(30, 181, 5).isValid());
        assertFalse(fix(30, 120, 1500).isValid());
    }

    @Test
    public void keepsGoodAndWeakFixes() {
        OnLocationChange good = fix(30.5, 114.25, 8);
        assertTrue(good.isValid());
        // A weak fix still counts; the running screen warns about it.
        assertTrue(fix(30.5, 114.25, 300).isValid());
        // toString is expected to print the latitude with six decimals, so 30.5 appears as
        // 30.500000.
        assertTrue(good.toString().contains("30.500000"));
    }
}
