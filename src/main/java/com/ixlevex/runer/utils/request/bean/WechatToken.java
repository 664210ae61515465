/*
 * Holds token response fields plus an error code and message. errcode stays 0 unless the parsed
 * data sets it.
 */
package com.ixlevex.runer.utils.request.bean;

public class WechatToken {
    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;

    public int errcode = 0;
    public String errmsg;
}
