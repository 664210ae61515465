/*
 * Base body with iphone and code strings; ModifyPwdRequestBody inherits both.
 */
package com.ixlevex.runer.utils.request.req;

public class RequestBody {
    public String iphone;
    public String code;
}
