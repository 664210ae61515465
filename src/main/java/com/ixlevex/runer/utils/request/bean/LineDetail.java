/*
 * Extends LineInfo with the ordered path points, start and end points and runner records. getPath
 * turns path_point into map coordinates.
 */
package com.ixlevex.runer.utils.request.bean;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LineDetail extends LineInfo{
    /**
     * 跑道路径
     */
    public List<LinePoint> path_point;
    /**
     * 起点信息
     */
    public LinePoint start_point;
    /**
     * 终点信息
     */
    public LinePoint end_point;
    /**
     * 运动员记录
     */
    public List<LineRecord> record_list;

    /**
     * One entry of record_list: photo, name and run time, all strings.
     */
    public static class LineRecord{
        /**
         * 运动员照片
         */
        public String runner_head;
        public String runner;
        /**
         * 运跑时长
         */
        public String run_time;
    }
    /**
     * Returns a new list on each call. A null path_point yields an empty list, never null.
     */
    public List<LatLng> getPath(){
        List<LatLng> path = new ArrayList<>();
        if (path_point == null){
            return path;
        }
        for (LinePoint p : path_point){
            // LatLng takes latitude first: lat 30.5 and lng 120.1 give LatLng(30.5, 120.1).
            LatLng latLng = new LatLng(p.lat, p.lng);
            path.add(latLng);
        }
        return path;
    }
}
