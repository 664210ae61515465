/*
 * Request body with a file URL, numeric student id, time range and status, which defaults to 1.
 */
package com.ixlevex.runer.utils.request.req;

public class ReviewRequestBody {
    public String fileUrl;
    public int student_id;
    public int status = 1;
    public String start_time;
    public String end_time;
}
