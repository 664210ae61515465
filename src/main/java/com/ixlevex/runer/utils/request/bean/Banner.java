/*
 * Carries one banner entry; its string form is only the image path.
 */
package com.ixlevex.runer.utils.request.bean;

public class Banner {
    public String title;
    public String img_path;
    public String pub_time;
    public String activity_id;

    @Override
    public String toString(){
        return img_path;
    }
}
