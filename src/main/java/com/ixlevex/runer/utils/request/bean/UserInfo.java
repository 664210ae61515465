/*
 * Holds a user's profile as strings and string lists: contact data, school, faculty, major and
 * class, hobbies and specialties, running totals, and pace and cadence bounds. It is Serializable.
 */
package com.ixlevex.runer.utils.request.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable{
    public String iphone;

    public String tel;
    /**
     * 是否已进行个人信息录入
     */
    public String finished_percent;
    public String id;
    public String code;
    public String name;
    public String nickname;
    public String headimg;
    /**
     * 生日
     */
    public String birthday;
    public String age;
    /**
     * 学号
     */
    public String id_student;
    public String sex;
    /**
     * 院系
     */
    public String faculty;
    public String place;
    public String shortest_distance;
    /**
     * 联系方式
     */
    public String contact;
    public String backimg;
    public String class_number;
    public String school;
    /**
     * school_id and faculty_id are strings, and RegistRequestBody copies them unchanged; its
     * major_id is an int passed in separately.
     */
    public String school_id;
    public String faculty_id;
    public String major;
    public String grade;
    /**
     * 班级
     */
    public String myclass;
    /**
     * RegistRequestBody.getRegistBody copies these two lists, so both must be non-null when it
     * runs.
     */
    public List<String> specialty;
    public List<String> hobbies;
    /**
     * 累计跑步的公里数
     * 0.00
     */
    public String mileage_km;
    /**
     * 用户是否已注册过跑道
     * 0:没有
     * 1：有
     */
    public String has_finished;
    /**
     * 累计跑步的公里数
     * 200.00
     */
    public String mileage;
    /**
     * 累计跑步的时间
     * 0
     */
    public String run_time;
    /**
     * 目标公里数（单位千米）
     * 300.00
     */
    public String target_mileage;

    /**
     * These bounds are strings here, while RunTarget has int fields with the same names.
     */
    public String max_step_frequency;

    public String min_pace;

    public String min_step_frequency;

    public String max_pace;
}
