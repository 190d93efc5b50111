// Stand-in for Android-PickerView's TimePickerView (not served by any registry we reach): an AlertDialog holding a
// DatePicker; OK reports the chosen date.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Only a day can be chosen. The reported Date keeps the current time of day, the view passed back
 * is the DatePicker, and the range is applied only when a start is set, which then needs an end as
 * well.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String title;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title,
                          Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.date = date == null ? Calendar.getInstance() : date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(chosen.getTime(), picker);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
