/*
 * Holds an openid, nickname, avatar URL and age. nickname starts as an empty string rather than
 * null.
 */
package com.ixlevex.runer.utils.request.bean;

public class WechatInfo {
    public String openid;

    public String nickname = "";
    public String headimgurl;
    public int age;

    public WechatInfo() {
    }
}
