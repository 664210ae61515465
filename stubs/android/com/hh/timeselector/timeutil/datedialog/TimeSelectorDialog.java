// Stand-in for TimeSelector's TimeSelectorDialog: picks a date and a time of day, returned as "yyyy-MM-dd HH:mm".
package com.hh.timeselector.timeutil.datedialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelectorDialog extends Dialog {
    private final TextView title;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private DateListener dateListener;

    public TimeSelectorDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> confirm());
        root.addView(title);
        root.addView(datePicker);
        root.addView(timePicker);
        root.addView(ok);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        setContentView(scroll);
    }

    public void setTimeTitle(String text) {
        title.setText(text);
    }

    /** Only the date-and-minute layout is offered, whatever the type. */
    public void setIsShowtype(int type) {
    }

    /** There is no "不限" entry to show. */
    public void setEmptyIsShow(boolean show) {
    }

    /** Starts the pickers at a "yyyy-MM-dd HH:mm" value; an unreadable value leaves them at now. */
    public void setCurrentDate(String date) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(date));
        } catch (ParseException e) {
            return;
        }
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(c.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(c.get(Calendar.MINUTE));
    }

    public void setStartYear(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        datePicker.setMinDate(c.getTimeInMillis());
    }

    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    private void confirm() {
        int y = datePicker.getYear(), mo = datePicker.getMonth() + 1, d = datePicker.getDayOfMonth();
        int h = timePicker.getHour(), mi = timePicker.getMinute();
        if (dateListener != null) {
            dateListener.onReturnDate(String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", y, mo, d, h, mi), y, mo, d, h, mi, 0);
        }
        dismiss();
    }
}
