/*
 * Sends the user to a profile page or a video page in another app through custom-scheme deep
 * links. Both methods first check that the package com.ss.android.ugc.aweme has a launch intent,
 * and if it does not, they show a toast and return. Otherwise they fire an ACTION_VIEW intent and
 * only print any exception.
 */
package com.solrimex.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

public class DouyinUtil {
    public final static String HOME_ID = "12345678901";

    /**
     * 作者主页
     *
     * @param activity
     */
    public static void navigatorHome(Context activity) {
        if (LinkUtils.getAppIntentByPackageName(activity, "com.ss.android.ugc.aweme") == null) {
            ToastUtils.showShort("请先安装抖音后重试");
            return;
        }
        try {
            Uri uri = Uri.parse("snssdk1128://user/profile/" + HOME_ID);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // setFlags replaces every flag with this one; the catch below takes any exception
            // startActivity throws, such as when nothing handles the URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 个人视频页面
     *
     * @param activity
     * @param vid
     */
    public static void navigatorVideo(Context activity, String vid) {
        if (LinkUtils.getAppIntentByPackageName(activity, "com.ss.android.ugc.aweme") == null) {
            ToastUtils.showShort("请先安装抖音后重试");
            return;
        }
        // vid goes into the path as given, with no encoding.
        String douyinUri = "snssdk1128://aweme/detail/" + vid;
        try {
            Uri uri = Uri.parse(douyinUri);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
