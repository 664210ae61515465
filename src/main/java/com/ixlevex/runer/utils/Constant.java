package com.ixlevex.runer.utils;

public class Constant {
    // Placeholders: no WeChat app id or secret is registered for this build.
    public static final String WECHAT_APPID = "wx0000000000000000";
    public static final String WECHAT_SECRET = "00000000000000000000000000000000";
}
