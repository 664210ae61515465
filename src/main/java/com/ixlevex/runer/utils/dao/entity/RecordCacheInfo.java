/*
 * Holds one cached run record as plain fields. The DAO reads and writes it through the getters and
 * setters, and the twelve-argument constructor takes its values in the table's column order. All
 * fields except id are public, so callers can also set them directly.
 */
package com.ixlevex.runer.utils.dao.entity;

import java.util.List;

public class RecordCacheInfo{
    /**
     * Boxed so that it can stay null until the DAO stores the row id after insert.
     */
    private Long id;

    public String student_id; //学号
    public long running_time;  //运动时间
    public int pass_point;    //路过点个数
    public String record_id; //记录id
    public int pace;          //步频
    public int step_count;   //动作次数
    /**
     * Persisted as one TEXT column through PathPointConverter; a null list and an empty list are
     * stored differently.
     */
    public List<PathPoint> path_point;  //经过的路线点
    public int mileage;			//运动里程
    public String path_image;      //运动轨迹图片
    public String start_time;	//开始时间
    public String end_time;	//结束时间


    /**
     * Leaves id and the reference fields null and the primitive fields at 0.
     */
    public RecordCacheInfo(){
    }

    /**
     * The argument order follows the column ordinals, which is the order readEntity passes them
     * in.
     */
    public RecordCacheInfo(Long id, String student_id, long running_time, int pass_point,
            String record_id, int pace, int step_count, List<PathPoint> path_point,
            int mileage, String path_image, String start_time, String end_time) {
        this.id = id;
        this.student_id = student_id;
        this.running_time = running_time;
        this.pass_point = pass_point;
        this.record_id = record_id;
        this.pace = pace;
        this.step_count = step_count;
        this.path_point = path_point;
        this.mileage = mileage;
        this.path_image = path_image;
        this.start_time = start_time;
        this.end_time = end_time;
    }





    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public long getRunning_time() {
        return running_time;
    }

    public void setRunning_time(long running_time) {
        this.running_time = running_time;
    }

    public int getPass_point() {
        return pass_point;
    }

    public void setPass_point(int pass_point) {
        this.pass_point = pass_point;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public int getPace() {
        return pace;
    }

    /**
     * Unboxes into the int field. Calls made with an int argument, such as the value from
     * readEntity's cursor.getInt, resolve to setPace(int) instead.
     */
    public void setPace(Integer pace) {
        this.pace = pace;
    }

    public int getStep_count() {
        return step_count;
    }

    /**
     * Uses the same pairing as setPace: this Integer overload sits beside setStep_count(int),
     * which int arguments select.
     */
    public void setStep_count(Integer step_count) {
        this.step_count = step_count;
    }

    public List<PathPoint> getPath_point() {
        return path_point;
    }

    public void setPath_point(List<PathPoint> path_point) {
        this.path_point = path_point;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getPath_image() {
        return path_image;
    }

    public void setPath_image(String path_image) {
        this.path_image = path_image;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setStep_count(int step_count) {
        this.step_count = step_count;
    }
}
