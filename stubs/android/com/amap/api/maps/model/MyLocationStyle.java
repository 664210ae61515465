// Stand-in for AMap's MyLocationStyle: how often the device is located and how the accuracy circle looks.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    private long interval = 2000;
    private int strokeColor = 0x800080FF;
    private int radiusFillColor = 0x200080FF;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    /** The dot never moves the camera on its own here, so the type changes nothing. */
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
