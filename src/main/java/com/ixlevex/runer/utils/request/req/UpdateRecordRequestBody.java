/*
 * Request body reporting a record's start and end times, duration, integer mileage, step count,
 * pace and passed-point count.
 */
package com.ixlevex.runer.utils.request.req;

public class UpdateRecordRequestBody {
    public String record_id;
    public String student_id;
    public String start_time;
    public String end_time;
    public long running_time;
    public int mileage;
    public int step_count;
    public int pace;
    public int pass_point;
}
