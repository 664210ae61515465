/*
 * Holds one run record: times, duration in seconds with a display string, distance, calories,
 * cadence, pace, speed, status, warning and the sampled path. Share data uses the nested ShareDTO.
 * Path points arrive as PathPointDTO with private coordinates. getPath reads those fields
 * directly, which the enclosing class may do, and turns them into LatLng values in list order.
 */
package com.ixlevex.runer.utils.request.bean;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class NewRecodeInfo {
    /**
     * 	运动起始时间
     */
    public String start_time;
    /**
     * 	运动结束时间
     */
    public String end_time;
    /**
     * 	运动时长(单位秒)
     */
    public int running_time;
    /**
     * 	运动总时长显示/时间段
     */
    public String running_time_str;
    /**
     * 公里数
     */
    public float mileage;
    /**
     * 消耗卡路里(单位千卡)
     */
    public String kcal;
    /**
     * 步频范围(单位步/分钟)
     */
    public int step_frequency;
    /**
     * 	配速范围(单位分钟/公里)
     */
    public int pace;
    /**
     * 运跑速度
     */
    public String speed;
    /**
     * 跑动路径上坐标点
     */
    public List<PathPointDTO> path_point;

    public String id;

    public String backimg;

    public String motto;

    /**
     * Typed by the nested ShareDTO, not RecordInfo.ShareInfo, though both carry title, content,
     * image and url.
     */
    public ShareDTO share;

    public String warning;

    /**
     *  运跑状态
     *  0：结束
     *  1： 进行中
     */
    public int status;
    /**
     * 跑动路径图片
     */
    public String path_image;

    /**
     * 跑动路径上坐标点
     */
    public static class PathPointDTO {
        /**
         * 经度
         */
        private double lng;
        /**
         * 纬度
         */
        private double lat;

        /**
         * Boxes the primitive field into a Double, so the result is never null.
         */
        public Double getLat() {
            return lat;
        }

        /**
         * Unboxes the argument, so passing null throws NullPointerException; setLng behaves the
         * same way.
         */
        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }
    }

    /**
     * Builds a new list with one LatLng per point in order. A null path_point gives an empty list.
     */
    public List<LatLng> getPath(){
        List<LatLng> path = new ArrayList<>();
        if (path_point == null){
            return path;
        }
        for (PathPointDTO p : path_point){
            // Reads the private fields directly; LatLng expects latitude first.
            LatLng latLng = new LatLng(p.lat, p.lng);
            path.add(latLng);
        }
        return path;
    }

    /**
     * 分享
     */
    public static class ShareDTO {
        /**
         * Public fields with getters and setters; either form reads and writes the same value.
         */
        public String title;
        public String content;
        public String image;
        public String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
