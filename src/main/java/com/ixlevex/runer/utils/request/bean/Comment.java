/*
 * Carries one comment tied to an activity by activity_id, with author nickname, avatar, text, time
 * and like count.
 */
package com.ixlevex.runer.utils.request.bean;

public class Comment {
    public String id;
    public String activity_id;
    public String nickname;
    public String headimg;
    public String content;
    public String pub_time;
    public int like;
}
