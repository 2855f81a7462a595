/* Stand-in for Android-PickerView 4.x (not served): a picker of a date and time, one wheel per field shown, kept within the range. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] firstValues = new int[6];
    private final Calendar calendar;

    public TimePickerView(PickerOptions options) {
        super(options);
        calendar = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[][] bounds = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                firstValues[i] = bounds[i][0];
                wheels[i] = addWheel(values(i, bounds[i][0], bounds[i][1]));
                wheels[i].setCurrentItem(value(i) - bounds[i][0]);
                wheels[i].setOnItemSelectedListener(this::updateDays);
            }
        }
        updateDays();
    }

    private int value(int field) {
        return calendar.get(FIELDS[field]) + (field == 1 ? 1 : 0);
    }

    private List<String> values(int field, int from, int to) {
        List<String> values = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            values.add(value + options.labels[field]);
        }
        return values;
    }

    /** Reads the wheels into the calendar within the range, then shows it back with the days of its month. */
    private void updateDays() {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int value = firstValues[i] + wheels[i].getCurrentItem() - (i == 1 ? 1 : 0);
                calendar.set(FIELDS[i], i == 2 ? Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) : value);
            }
        }
        // A date outside the range is snapped to the nearer end, while the month and day wheels
        // keep their full spans; the library instead narrows those wheels' items in the first and
        // last year of the range.
        if (options.startDate != null && calendar.before(options.startDate)) {
            calendar.setTimeInMillis(options.startDate.getTimeInMillis());
        } else if (options.endDate != null && calendar.after(options.endDate)) {
            calendar.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        if (wheels[2] != null) {
            wheels[2].setItems(values(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setCurrentItem(value(i) - firstValues[i]);
            }
        }
    }

    @Override
    protected void returnData(View v) {
        updateDays();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
