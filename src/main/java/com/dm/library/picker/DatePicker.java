/*
 * Wraps a wheel-style time picker: callers set the range, the visible columns and a listener, then
 * show() builds a fresh picker view from that state on each call and passes the chosen Date to the
 * listener. By default only year, month and day are shown, and the wheels start on the current
 * moment.
 */
package com.dm.library.picker;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dm.library.R;

import java.util.Calendar;
import java.util.Date;

public class DatePicker extends BasePicker {

    private com.bigkoo.pickerview.view.TimePickerView picker;
    private Context context;
    private OnDateSelectedListener listener;
    /**
     * Six flags for year, month, day, hour, minute and second, in the same order as the labels
     * passed in show(); the default hides the three time columns.
     */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};
    private String title;

    //起始时间
    private Calendar startDate;
    //终止时间
    private Calendar endDate;

    public DatePicker(Context context) {
        this.context = context;
    }

    /**
     * Takes the current time; the set calls write back the values just read, so hour, minute and
     * second also stay at now.
     */
    public void setEndDateToNow() {
        this.endDate = Calendar.getInstance();
        this.endDate.set(Calendar.YEAR, this.endDate.get(Calendar.YEAR));
        this.endDate.set(Calendar.MONTH, this.endDate.get(Calendar.MONTH));
        this.endDate.set(Calendar.DATE, this.endDate.get(Calendar.DATE));
    }

    public void setStartDate(int year, int month, int day) {
        this.startDate = Calendar.getInstance();
        this.startDate.set(Calendar.YEAR, year);
        // Calendar counts months from zero, so a caller's month 3 becomes index 2, which Calendar
        // reads as March.
        this.startDate.set(Calendar.MONTH, month - 1);
        this.startDate.set(Calendar.DATE, day);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setType(boolean[] type) {
        this.type = type;
    }

    public void setStartDateToNow() {
        this.startDate = Calendar.getInstance();
        this.startDate.set(Calendar.YEAR, this.startDate.get(Calendar.YEAR));
        this.startDate.set(Calendar.MONTH, this.startDate.get(Calendar.MONTH));
        this.startDate.set(Calendar.DATE, this.startDate.get(Calendar.DATE));
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With no listener set, a selection is dropped.
                if (listener != null) {
                    listener.onDateSelected(date);
                }
            }
        });

        builder.setTitleText(title);
        builder.setDividerColor(context.getResources().getColor(R.color.base_line_color));
        builder.setTextColorCenter(context.getResources().getColor(R.color.common_black_color_3));
        builder.setTextColorOut(context.getResources().getColor(R.color.common_black_color_6));
        builder.setContentTextSize(16);
        builder.setOutSideCancelable(false);
        builder.setType(type);
        builder.setLabel("年", "月", "日", "时", "分", "秒");
        // The wheels start on the current moment whatever range is configured.
        builder.setDate(calendar);
        builder.setRangDate(startDate, endDate);

        if (startDate != null && endDate != null) {
            builder.setRangDate(startDate, endDate);
        }
        picker = builder.build();
        picker.show();
    }


    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }
}
