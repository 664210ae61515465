/*
 * Adds password and confirm_password to the iphone and code fields inherited from RequestBody.
 */
package com.ixlevex.runer.utils.request.req;

public class ModifyPwdRequestBody extends RequestBody{
    public String password;
    public String confirm_password;
}
