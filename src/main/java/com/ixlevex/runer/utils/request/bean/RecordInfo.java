/*
 * Holds one run record: line id, duration, distance, steps, calories, passed-point count, cadence,
 * pace, speed, sampled path, share data, status, position and warning. Path points are LinePoint
 * objects, so each also carries passed and speaked flags. getPath keeps only the coordinates. The
 * nested ShareInfo is also reused by Benefit.
 */
package com.ixlevex.runer.utils.request.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable works because path_point holds LinePoint and share holds ShareInfo, and both
 * implement Serializable.
 */
public class RecordInfo implements Serializable{
    public String id;
    public String record_id;
    /**
     * 起跑线id
     */
    public String line_id;
    /**
     * A long here, while NewRecodeInfo keeps running_time as an int.
     */
    public long running_time;
    /**
     * 公里数
     */
    public float mileage;
    /**
     * 步数
     */
    public int step_count;
    public int kcal;
    public int pass_point;
    /**
     * 步频（步/分钟）
     */
    public int step_frequency;
    /**
     * 配速（分钟/公里）
     */
    public int pace;
    /**
     * 运动速度（10.00公里/小时）
     */
    public String speed;
    public List<LinePoint> path_point;
    //运动的路径图片
    public String path_image;
    //运动激励语录
    public String motto;
    //分享信息
    public ShareInfo share;
    /**
     * 运动状态
     * 0: 结束
     * 1：进行中
     */
    public int status;
    /**
     * lng and lat are floats here, while LinePoint stores doubles.
     */
    public float lng;
    public float lat;
    /**
     * 运动发送的预警信息
     * 为空即无预警信息
     */
    public String warning;

    public String start_time;
    public String end_time;


    public static class ShareInfo implements Serializable{
        /**
         * 分享的标题
         */
        public String title;
        /**
         * 分享的详情
         */
        public String content;
        /**
         * 分享的图片
         */
        public String image;
        /**
         * 分享的链接
         */
        public String url;
    }
    /**
     * Builds a new LatLng list in path order. A null path_point yields an empty list rather than
     * null.
     */
    public List<LatLng> getPath(){
        List<LatLng> path = new ArrayList<>();
        if (path_point == null){
            return path;
        }
        for (LinePoint p : path_point){
            LatLng latLng = new LatLng(p.lat, p.lng);
            path.add(latLng);
        }
        return path;
    }
}
