// Stand-in for TimeSelector's DateListener: receives the picked date and time.
package com.hh.timeselector.timeutil.datedialog;

public interface DateListener {
    void onReturnDate(String time, int year, int month, int day, int hour, int minute, int second);

    void onReturnDate(String time);
}
