/*
 * Checks and requests the activity-recognition permission for an activity; a request's answer
 * arrives in that activity's onRequestPermissionsResult under this class's request code.
 */
package com.ixlevex.runer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The step counter needs ACTIVITY_RECOGNITION from Android 10 on; earlier it is granted.
 */
public class PermissionUtil {
    /**
     * Callers match the permission result against this code.
     */
    private static final int REQUEST_STEP = 101;

    public static boolean hasStep(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACTIVITY_RECOGNITION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStep(Activity activity) {
        // Below Android 10 nothing is requested, so no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_STEP);
        }
    }
}
