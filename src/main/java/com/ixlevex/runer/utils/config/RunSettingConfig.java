/*
 * Keeps run settings as one Gson JSON string in SharedPreferences under KEY; changes persist only
 * after update.
 */
package com.ixlevex.runer.utils.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class RunSettingConfig {
    public static final String KEY="RUN_SETTING";
    //是否开启语音播报
    public boolean voice = false;
    //语音类型
    public int voiceType;
    //语音播报里程间隔
    public int tipLength;
    //是否开启GPS信号变弱提示
    public boolean gpsTip = true;
    //是否熄屏后保持GPS定位
    public boolean keepLight = true;

    public void update(){
        SPUtils.getInstance().put(KEY,new Gson().toJson(this));
    }

    public static RunSettingConfig get(){
        String json = SPUtils.getInstance().getString(KEY);
        // Nothing saved yet yields a new instance with the field defaults.
        if (TextUtils.isEmpty(json))return new RunSettingConfig();
        return new Gson().fromJson(json,RunSettingConfig.class);
    }
}
