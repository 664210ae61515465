// Stand-in for AigeStudio's WheelDatePicker: year, month and day wheels side by side.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout {
    private static final int FIRST_YEAR = 1900;
    private final WheelPicker year;
    private final WheelPicker month;
    private final WheelPicker day;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        year = wheel(context, FIRST_YEAR, now.get(Calendar.YEAR));
        month = wheel(context, 1, 12);
        day = new WheelPicker(context);
        addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        year.setSelectedItemPosition(now.get(Calendar.YEAR) - FIRST_YEAR);
        month.setSelectedItemPosition(now.get(Calendar.MONTH));
        updateDays();
        day.setSelectedItemPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
    }

    private WheelPicker wheel(Context context, int from, int to) {
        WheelPicker picker = new WheelPicker(context) {
            @Override
            protected void onItemSelected(int position) {
                if (day != null) updateDays();
            }
        };
        picker.setData(range(from, to));
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    /** Keeps the day wheel to the days of the chosen month. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        if (day.getData().size() != c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            day.setData(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    public int getCurrentYear() {
        return (Integer) year.getData().get(year.getCurrentItemPosition());
    }

    /** 1 to 12. */
    public int getCurrentMonth() {
        return month.getCurrentItemPosition() + 1;
    }

    public int getCurrentDay() {
        return day.getCurrentItemPosition() + 1;
    }

    /** Selects the year at this index, counted from 1900. */
    public void setSelectedItemPosition(int position) {
        year.setSelectedItemPosition(position);
    }

    public void setCurved(boolean curved) {
        year.setCurved(curved);
        month.setCurved(curved);
        day.setCurved(curved);
    }

    public void setAtmospheric(boolean atmospheric) {
        year.setAtmospheric(atmospheric);
        month.setAtmospheric(atmospheric);
        day.setAtmospheric(atmospheric);
    }

    public void setIndicator(boolean indicator) {
        year.setIndicator(indicator);
        month.setIndicator(indicator);
        day.setIndicator(indicator);
    }

    public void setIndicatorColor(int color) {
        year.setIndicatorColor(color);
        month.setIndicatorColor(color);
        day.setIndicatorColor(color);
    }

    public void setIndicatorSize(int size) {
        year.setIndicatorSize(size);
        month.setIndicatorSize(size);
        day.setIndicatorSize(size);
    }
}
