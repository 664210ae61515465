/*
 * Summary fields of one line: id, image, name, type, mileage and publish time as strings, plus an
 * integer runner count.
 */
package com.ixlevex.runer.utils.request.bean;

public class LineInfo {
    public String id;
    /**
     * 跑道照片
     */
    public String line_image;
    /**
     * 跑道名称
     */
    public String line_name;
    /**
     * 10公里
     */
    public String line_type;
    public String mileage;
    public String pub_time;
    public int runner;
}
