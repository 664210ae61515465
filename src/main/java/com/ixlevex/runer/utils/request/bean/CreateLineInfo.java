/*
 * Carries a single record_id string.
 */
package com.ixlevex.runer.utils.request.bean;

public class CreateLineInfo {
    /**
     * 运动员二维码id
     */
    public String record_id;
}
