/*
 * Request body pairing a record id and a path image with a list of PathPoint entities.
 */
package com.ixlevex.runer.utils.request.req;

import com.ixlevex.runer.utils.dao.entity.PathPoint;

import java.util.List;

public class UploadPathPointRequestBody {
    public String record_id;
    public String path_image;
    public List<PathPoint> path_point;
}
