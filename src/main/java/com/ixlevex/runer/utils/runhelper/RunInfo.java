/*
 * Per-second snapshot sent to RunHelper listeners: distance in metres, elapsed seconds, pace in
 * seconds per kilometre, and steps.
 */
package com.ixlevex.runer.utils.runhelper;

public class RunInfo {
    public float total;
    public long time;
    public int speed;
    public int step;
}
