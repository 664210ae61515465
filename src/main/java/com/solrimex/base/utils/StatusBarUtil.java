/*
 * Sets the status bar's color and icon shade on an Activity window, choosing calls by API level
 * because light icons, bar colors and the translucent flag each need a different minimum level.
 * Each method returns early on a null Activity and overwrites the decor view's system UI flags
 * instead of adding to them.
 */
package com.solrimex.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtil {
    private static int statusBarHeight;
    /**
     * On API 23 and up darkFont asks for dark icons; on 21 and 22, which lack that flag, darkFont
     * instead shades the bar with a translucent dark color.
     */
    public static void setStatusBar(Activity activity, boolean darkFont) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            if(darkFont){
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons; LAYOUT_FULLSCREEN lets content
                // extend under the bar.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (darkFont) {
                activity.getWindow().setStatusBarColor(Color.parseColor("#20000000"));
            } else {
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    /**
     * lightFont true keeps the default light icons via LAYOUT_STABLE; false sets LIGHT_STATUS_BAR
     * for dark icons. Content is laid out under the bar in both cases.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightFont) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(color);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | (lightFont ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
    }

    /**
     * 设置状态栏的颜色 - 仅对Android 5.0以上有效
     *
     * @param activity    Activity
     * @param color       要设置的颜色
     */
    public static void setStatusBarColorWithPaddingTop(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the LAYOUT_STABLE flag set just above, so a white or
                // transparent bar ends with only LIGHT_STATUS_BAR set, giving dark icons.
                if (color == Color.WHITE || color == Color.TRANSPARENT) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On 21 and 22 a white bar is swapped for a translucent dark one, except on
                // devices whose manufacturer matches the name checked here.
                if (!Build.MANUFACTURER.equalsIgnoreCase("Meizu") && color == Color.WHITE) {
                    activity.getWindow().setStatusBarColor(Color.parseColor("#20000000"));
                }
            }
        }
    }
}
