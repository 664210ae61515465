/*
 * Common envelope for server replies. Gson fills the status from either a "result" or a "code"
 * field, and the message from either "msg" or "message".
 */
package com.jalrarix.arequest.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    @SerializedName(value = "result", alternate = "code")
    public int result;

    @SerializedName(value = "msg", alternate = "message")
    public String msg;

    @SuppressWarnings("unused")
    public boolean isSuccess() {
        // Only status 1 counts as success.
        return 1 == result;
    }

    @SuppressWarnings("unused")
    public boolean isLoginInvalid() {
        // Status 2 and status 3 are both grouped as the invalid-login case.
        return 2 == result || 3 == result;
    }
}
