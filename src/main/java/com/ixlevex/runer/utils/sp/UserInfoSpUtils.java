/*
 * Persists the logged-in user as Gson JSON under one SharedPreferences key and keeps the
 * application's in-memory copy in step on save. Reading parses that JSON back. Both an empty value
 * and a value that cannot be parsed count as no user.
 */
package com.ixlevex.runer.utils.sp;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixlevex.runer.MyApplication;
import com.ixlevex.runer.utils.request.bean.UserInfo;

public class UserInfoSpUtils {


    public static final String KEY_USER_INFO = "userinfo";

    /**
     * Saving null clears the stored value by writing an empty string and also clears the in-memory
     * user.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        MyApplication.getInstance().userInfo = userInfo;
        if (userInfo == null) {
            SPUtils.getInstance().put(KEY_USER_INFO, "");
        } else {
            String json = new Gson().toJson(userInfo);
            SPUtils.getInstance().put(KEY_USER_INFO, json);
        }
    }


    public static UserInfo getUserInfo() {
        String json = SPUtils.getInstance().getString(KEY_USER_INFO);
        // An empty string, which is what a cleared save leaves, returns null without parsing.
        if (!TextUtils.isEmpty(json)) {
            try {
                UserInfo result = new Gson().fromJson(json, UserInfo.class);
                return result;
            } catch (Exception e) {
                // malformed stored data is treated as no user
            }
        }
        return null;
    }
}
