/*
 * Shared string keys and integer request codes; as interface fields they are implicitly public
 * static final, and their constant values are inlined into the classes that use them.
 */
package com.solrimex.base.utils;

public interface KeyUtils {
    String KEY_SEND_CONFIRM = "sendConfirm";
    String KEY_EXTRA = "extra";
    String KEY_REQUEST_PARAM = "request_param";
    String KEY_GAME_ID = "game_id";
    String KEY_USER_INFO = "user_info";

    String KEY_DAOJU = "daoju";
    String KEY_COOKIE = "cookie";
    String KEY_CHANNEL = "channel";
    String KEY_STRATEGY = "strategy";

    String KEY_REQUEST_CODE = "request_code";
    String KEY_URL = "url";
    String KEY_UID="uid";
    String KEY_UID_STR="uid_str";
    String KEY_UID_TIP="uid_tip";
    String KEY_ADDR = "addr";

    /**
     * The four request codes differ from each other.
     */
    int REQUEST_CODE_DAOJU = 1;
    int REQUEST_CODE_UID = 2;
    int REQUEST_CODE_ACCOUNT = 4;
    int REQUEST_CODE_CHARGE = 5;
}
