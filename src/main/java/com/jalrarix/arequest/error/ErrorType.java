package com.jalrarix.arequest.error;

import java.io.IOException;

/**
 * A failed request: the server's result and msg, or a local code for a network or parse failure.
 */
public class ErrorType {

    public static final int NETWORK = -1;
    public static final int PARSE = -2;

    private final int code;
    private final String msg;

    public ErrorType(int code, String msg) {
        this.code = code;
        this.msg = msg == null ? "" : msg;
    }

    public static ErrorType of(Throwable e) {
        if (e instanceof IOException) {
            return new ErrorType(NETWORK, "网络连接失败，请检查网络");
        }
        return new ErrorType(PARSE, "数据异常，请稍后重试");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
