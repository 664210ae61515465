/*
 * Listens on the event bus for location requests and answers each one with a latitude and
 * longitude event. A recent cached fix is posted at once. Otherwise one listener is registered
 * with each present provider, and the first fix it receives is posted and ends all updates.
 * Requests are handled on the main thread and updates arrive on the main looper, so pending is
 * only read or written on that thread.
 */
package com.ixlevex.runer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.ixlevex.runer.utils.event.OnLocation;
import com.ixlevex.runer.utils.event.OnRequestLocation;
import com.solrimex.base.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Answers every OnRequestLocation with an OnLocation from the platform LocationManager: a last
 * known fix younger than FRESH_MS, else the next fix any provider delivers.
 */
public class LocationService extends Service {
    private static final String TAG = "LocationService";
    private static final long FRESH_MS = 10 * 1000;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private LocationManager manager;
    private Disposable subscription;
    /**
     * The single outstanding update request; requests made meanwhile share its answer.
     */
    private LocationListener pending;

    @Override
    public void onCreate() {
        super.onCreate();
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        subscription = RxBus.getDefault().toObservable(OnRequestLocation.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(request -> locate());
        // The first request is posted before this service exists, so it is answered here.
        locate();
    }

    private void locate() {
        if (manager == null) {
            return;
        }
        try {
            Location fresh = null;
            for (String provider : PROVIDERS) {
                Location last = manager.getLastKnownLocation(provider);
                // Picks the newest fix younger than FRESH_MS. With GPS 3 s old and network 8 s
                // old, GPS wins, and a fix 12 s old is never used.
                if (last != null && ageMs(last) < FRESH_MS
                        && (fresh == null || last.getElapsedRealtimeNanos() > fresh.getElapsedRealtimeNanos())) {
                    fresh = last;
                }
            }
            if (fresh != null) {
                post(fresh);
                return;
            }
            // An update request is already waiting, and its single posted fix also answers this
            // caller.
            if (pending != null) {
                return;
            }
            pending = new SingleFix();
            for (String provider : PROVIDERS) {
                // Only providers present on the device are registered. A minimum time and distance
                // of 0 ask for the earliest possible fix.
                if (manager.getAllProviders().contains(provider)) {
                    manager.requestLocationUpdates(provider, 0, 0, pending, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "no location permission", e);
            // Clears pending even if the exception came after it was set, so a later request
            // starts over.
            stopUpdates();
        }
    }

    private static long ageMs(Location location) {
        // Converts the fix time from nanoseconds to milliseconds on the same boot clock. For
        // example, now at 50,000 ms with a fix at 45,000,000,000 ns gives an age of 5,000 ms.
        return SystemClock.elapsedRealtime() - location.getElapsedRealtimeNanos() / 1000000;
    }

    private void post(Location location) {
        RxBus.getDefault().post(new OnLocation(location.getLatitude(), location.getLongitude()));
    }

    private void stopUpdates() {
        if (pending != null && manager != null) {
            manager.removeUpdates(pending);
        }
        pending = null;
    }

    /**
     * Implements all callbacks: before API 30 they have no default bodies.
     */
    private class SingleFix implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // A fix from the other provider, or one already queued before removeUpdates, arrives
            // after pending has changed and is dropped.
            if (pending != this) {
                return;
            }
            // Stops updates from both providers and clears pending before posting, so a request
            // that arrives after this answer starts a new cycle.
            stopUpdates();
            post(location);
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.dispose();
        }
        stopUpdates();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service only works while it is started.
        return null;
    }
}
