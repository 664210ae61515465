/*
 * Holds pace and cadence ranges, a distance and four title strings. Gson maps distance_title,
 * pace_title, step_frequency_title and point_title to tip1 through tip4 in that order.
 */
package com.ixlevex.runer.utils.request.bean;

import com.google.gson.annotations.SerializedName;

public class RunTarget {
    public int min_pace;
    public int max_pace;
    public int min_step_frequency;
    public int max_step_frequency;
    public int distance;
    @SerializedName(value = "distance_title")
    public String tip1;
    @SerializedName(value = "pace_title")
    public String tip2;
    @SerializedName(value = "step_frequency_title")
    public String tip3;
    @SerializedName(value = "point_title")
    public String tip4;
}
