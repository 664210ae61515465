package com.ixlevex.runer.utils.event;

/**
 * A WeChat SDK response: type 1 login (code is the auth code), 2 share (code is empty).
 */
public class OnWechatResp {
    public final int type;
    public final int errCode;
    public final String code;

    public OnWechatResp(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }
}
