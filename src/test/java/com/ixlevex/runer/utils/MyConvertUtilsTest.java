/*
 * Pins the text formats of MyConvertUtils for distance, duration and pace.
 */
package com.ixlevex.runer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyConvertUtilsTest {
    @Test
    public void metresBecomeKilometresWithTwoDecimals() {
        // Metres are divided by 1000 and shown with two decimals: 1234 gives 1.23, and 12500 gives
        // 12.50.
        assertEquals("1.23", MyConvertUtils.m2km(1234f));
        assertEquals("0.00", MyConvertUtils.m2km(0f));
        assertEquals("12.50", MyConvertUtils.m2km(12500f));
    }

    @Test
    public void secondsBecomeHoursMinutesSeconds() {
        assertEquals("00:00:00", MyConvertUtils.getHHmmss(0));
        // 3725 s is 1 h, 2 min and 5 s; hours do not wrap at 24, so 26 hours shows as 26.
        assertEquals("01:02:05", MyConvertUtils.getHHmmss(3725));
        assertEquals("26:00:59", MyConvertUtils.getHHmmss(26 * 3600 + 59));
    }

    @Test
    public void paceIsMinutesAndSecondsPerKilometre() {
        // Seconds per kilometre split into minutes and two-digit seconds: 330 gives 5'30", and 65
        // gives 1'05".
        assertEquals("5'30\"", MyConvertUtils.getSpeed(330));
        assertEquals("1'05\"", MyConvertUtils.getSpeed(65));
        assertEquals("0'00\"", MyConvertUtils.getSpeed(0));
    }
}
