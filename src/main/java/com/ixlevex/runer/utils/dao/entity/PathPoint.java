package com.ixlevex.runer.utils.dao.entity;

import java.io.Serializable;

/**
 * A passed checkpoint of a run, stored as JSON inside RecordCacheInfo and sent to the server.
 */
public class PathPoint implements Serializable {
    private String name;
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
