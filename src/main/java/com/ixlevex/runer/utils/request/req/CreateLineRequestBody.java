/*
 * Request body pairing a student id with an ordered list of pass points, each with longitude,
 * latitude and name.
 */
package com.ixlevex.runer.utils.request.req;

import java.util.List;

public class CreateLineRequestBody {
    public String student_id;
    public List<PassPoint> pass_point;

    public static class PassPoint{
        public double lng;
        public double lat;
        public String name;
    }
}
