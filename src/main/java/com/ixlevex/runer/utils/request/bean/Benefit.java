/*
 * Holds one activity with like, signup and comment counts. Gson fills imgs from the images_path
 * key. share reuses RecordInfo.ShareInfo, which is also Serializable, so the whole object can be
 * serialized.
 */
package com.ixlevex.runer.utils.request.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holds only while every field type is serializable; String, int, the parsed List and
 * RecordInfo.ShareInfo all meet this.
 */
public class Benefit implements Serializable{
    public String id;
    public String iphone;
    public String title;
    /**
     * 活动图片
     */
    public String thumb;
    /**
     * 活动详情
     */
    public String content;
    /**
     * 发布时间
     */
    public String pub_time;
    /**
     * 点赞数
     */
    public int like;
    /**
     * 是否报名
     */
    public int is_like;
    /**
     * 评论数
     */
    public int comment;
    /**
     * 报名者信息
     * 0：没有人报名
     * 1：有人报名
     */
    public int status;
    /**
     * 活动详情图片
     */
    @SerializedName("images_path")
    public List<String> imgs;
    public String name;
    /**
     * 活动分享
     */
    public RecordInfo.ShareInfo share;
}
