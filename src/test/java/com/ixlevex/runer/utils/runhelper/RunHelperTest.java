/*
 * Drives RunHelper with GPS fixes and checks how it sums distance, counts time and builds the
 * record that stop returns. The tests expect a start call on a helper that is already running to
 * pause it, so distance and time stop growing. ran100m gives a running helper with one leg of
 * about 100 m between two fixes 0.0009 degrees of latitude apart. In the second test, the Host
 * calls steps and waitSeconds supply the readings that the step count and running time are checked
 * against.
 */
package com.ixlevex.runer.utils.runhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixlevex.runer.Host;
import com.ixlevex.runer.utils.event.OnLocationChange;
import com.ixlevex.runer.utils.request.bean.RecordInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunHelperTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static OnLocationChange fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10);
        return new OnLocationChange(location);
    }

    /** A started helper that has run about 100 m north. */
    private RunHelper ran100m() {
        RunHelper helper = RunHelper.newHelper();
        helper.start(app, 0);
        helper.onLocationChange(fix(30.2700, 120.1551));
        helper.onLocationChange(fix(30.2709, 120.1551));
        return helper;
    }

    @Test
    public void distanceAddsUpFromTheSecondValidFixAndOnlyWhileRunning() {
        new Host();
        RunHelper helper = RunHelper.newHelper();
        // This fix arrives before start and must be ignored; otherwise it would become the
        // starting point and add about 1.1 km.
        helper.onLocationChange(fix(30.2600, 120.1551));
        helper.start(app, 0);
        helper.onLocationChange(fix(30.2700, 120.1551));
        // The first fix after start only sets the starting point, so the total is still zero.
        assertEquals(0, helper.getTotal(), 0);
        // An invalid 0, 0 fix must be skipped without breaking the leg, so the next fix is
        // measured from 30.2700.
        helper.onLocationChange(fix(0, 0));
        helper.onLocationChange(fix(30.2709, 120.1551));
        float metres = AMapUtils.calculateLineDistance(new LatLng(30.2700, 120.1551), new LatLng(30.2709, 120.1551));
        assertEquals(metres, helper.getTotal(), 0.01);
        // This second start pauses the helper, so the fix at 30.2800 adds neither distance nor a
        // path point.
        helper.start(app, 0);
        helper.onLocationChange(fix(30.2800, 120.1551));
        assertEquals(metres, helper.getTotal(), 0.01);
        assertEquals(2, helper.getPath().size());
    }

    @Test
    public void timeRunsOnlyWhileRunningAndStopGivesPaceAndSteps() {
        Host host = new Host();
        RunHelper helper = ran100m();
        // The record's step count is expected to be the difference of the two readings: 620 minus
        // 500 gives 120.
        host.steps(500).steps(620);
        host.waitSeconds(2.5);
        helper.start(app, 0);
        host.waitSeconds(3);
        RecordInfo record = helper.stop();
        // Only the 2.5 s before the pausing start should count, not the 3 s after it, and the
        // range allows for timing slack.
        assertTrue("about 2 s: " + record.running_time, record.running_time >= 1 && record.running_time <= 3);
        // Pace is whole seconds per kilometre, so about 2 s over about 100 m gives 20.
        assertEquals((int) (1000 * record.running_time / record.mileage), record.pace);
        assertEquals(120, record.step_count);
    }

    @Test
    public void implausibleStepsAreEstimatedAndNoDistanceHasNoPace() {
        new Host();
        RecordInfo record = ran100m().stop();
        // With no step readings, the count is estimated from distance at 0.89 m per step, so about
        // 100 m gives about 112.
        assertEquals((int) (record.mileage / 0.89f), record.step_count);
        RunHelper still = RunHelper.newHelper();
        still.start(app, 0);
        // A run with no distance must give zero pace instead of dividing by zero mileage.
        record = still.stop();
        assertEquals(0, record.pace);
        assertEquals(0, record.step_count);
    }
}
