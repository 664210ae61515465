/*
 * Request body with iphone and password strings for a login call.
 */
package com.ixlevex.runer.utils.request.req;

public class LoginRequestBody {
    public String iphone;
    public String password;
}
