/*
 * Checks and requests the app's exemption from battery optimization, and opens its system details
 * page, so a recording can keep going in the background. Both requests go through start, which
 * adds a new-task flag when the context is not an Activity and shows a short toast instead of
 * throwing when no screen answers the intent.
 */
package com.ixlevex.runer.utils.runhelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Settings that keep a run recording in the background.
 */
public class RunPermissionUtils {
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Before API 23 (M) there is no battery optimization, so the app counts as exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt.
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static void requestIgnoreBatteryOptimizations(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        start(context, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + context.getPackageName())));
    }

    /**
     * Auto-start and background screens differ by vendor, so this opens the app's details page.
     */
    public static void goSetting(Context context) {
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("无法打开设置页面");
        }
    }
}
