package com.solrimex.base.utils;

import android.content.Context;
import android.content.Intent;

public class LinkUtils {

    /**
     * The launch intent of an installed app, or null when it is not installed.
     */
    public static Intent getAppIntentByPackageName(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }
}
