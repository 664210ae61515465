/*
 * Checks that LocationService answers OnRequestLocation events on the shared RxBus with OnLocation
 * events, using Robolectric's shadow LocationManager to feed GPS fixes. setUp grants location
 * permissions and collects every OnLocation into answers, and tearDown disposes that subscription.
 * Callbacks and bus deliveries run only when the main looper is idled, so each post or simulated
 * fix is followed by idle() before counting answers. One test expects an answer at start and one
 * per request while the service lives, and the other expects a stale fix to be held back until a
 * fresh one arrives, and then only once.
 */
package com.ixlevex.runer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.ixlevex.runer.Host;
import com.ixlevex.runer.utils.event.OnLocation;
import com.ixlevex.runer.utils.event.OnRequestLocation;
import com.solrimex.base.rxbus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private final List<OnLocation> answers = new ArrayList<>();
    private ShadowLocationManager locationManager;
    private Disposable subscription;

    @Before
    public void setUp() {
        new Host();
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted before any service is built, so its location calls
        // are not refused by a permission check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // RxBus.getDefault() outlives each test instance, so the subscription is disposed in
        // tearDown and stops adding events once the test ends.
        subscription = RxBus.getDefault().toObservable(OnLocation.class).subscribe(answers::add);
    }

    @After
    public void tearDown() {
        subscription.dispose();
    }

    /**
     * Both timestamps are taken at the moment of the call, so the fix's age as seen by the service
     * grows only as the looper clock is advanced.
     */
    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Runs the tasks posted to the main looper, where location callbacks and bus deliveries are
     * handled.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answersAtStartAndOnEachRequestWithAFreshFix() {
        // The fix is simulated before the service exists, so it is already the last known location
        // when create runs.
        locationManager.simulateLocation(fix(30.5, 114.3));
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        idle();
        // One answer with no request posted shows the service reports a fresh last fix on its own
        // at start.
        assertEquals(1, answers.size());
        assertEquals(30.5, answers.get(0).getLatlng().latitude, 1e-9);
        assertEquals(114.3, answers.get(0).getPoint().lng, 1e-9);

        RxBus.getDefault().post(new OnRequestLocation());
        idle();
        assertEquals(2, answers.size());

        // After destroy, a further request must go unanswered, so the count stays at 2.
        service.destroy();
        RxBus.getDefault().post(new OnRequestLocation());
        idle();
        assertEquals(2, answers.size());
    }

    @Test
    public void waitsForTheNextFixWhenTheLastIsStale() {
        locationManager.simulateLocation(fix(1, 1));
        // Advancing the clock one minute ages the only fix, so the request just below is expected
        // to get no answer from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        RxBus.getDefault().post(new OnRequestLocation());
        idle();
        assertTrue(answers.isEmpty());

        // The next fix answers the pending request with its own coordinates.
        locationManager.simulateLocation(fix(31.2, 121.5));
        idle();
        assertEquals(1, answers.size());
        assertEquals(31.2, answers.get(0).getLatlng().latitude, 1e-9);

        // The single update was removed after the first fix.
        locationManager.simulateLocation(fix(31.3, 121.6));
        idle();
        assertEquals(1, answers.size());
        service.destroy();
    }
}
