package com.ixlevex.runer.utils;

import java.util.Locale;

public class MyConvertUtils {
    /**
     * Metres to kilometres with two decimals, e.g. 1234 gives "1.23".
     */
    public static String m2km(float metres) {
        return String.format(Locale.US, "%.2f", metres / 1000f);
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String getHHmmss(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * A pace in seconds per km as minutes and seconds, e.g. 330 gives 5'30".
     */
    public static String getSpeed(int secondsPerKm) {
        int s = Math.max(0, secondsPerKm);
        return String.format(Locale.US, "%d'%02d\"", s / 60, s % 60);
    }
}
