/* Stand-in for haibin CalendarView 3.x (not served): a month calendar with a date range and single or multiple selection. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Only one month is shown at a time, and it changes only through the scroll and range calls. The
 * library pages months in a swipeable pager and also has a week bar, a week view and a year view,
 * none of which exist here.
 */
public class CalendarView extends FrameLayout {
    private Calendar minRange = new Calendar(1971, 1, 1);
    private Calendar maxRange = new Calendar(2055, 12, 31);
    private int curYear;
    private int curMonth;
    private boolean multiMode;
    private Calendar selected;
    private final List<Calendar> multiSelected = new ArrayList<>();
    private int maxMultiSelectSize = Integer.MAX_VALUE;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private MonthView monthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        selected = new Calendar(curYear, curMonth, today.get(java.util.Calendar.DAY_OF_MONTH));
        setMonthView(MonthView.class);
    }

    /** The view class that draws the month; it must extend MonthView and take a Context. */
    public void setMonthView(Class<?> cls) {
        try {
            monthView = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        monthView.setCalendarView(this);
        removeAllViews();
        addView(monthView);
    }

    public void setSingleMode() {
        multiMode = false;
        monthView.invalidate();
    }

    public void setMultiMode() {
        multiMode = true;
        monthView.invalidate();
    }

    /** Months are 1-based; days outside the range cannot be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minRange = new Calendar(minYear, minYearMonth, minYearDay);
        maxRange = new Calendar(maxYear, maxYearMonth, maxYearDay);
        if (curYear * 12 + curMonth < minYear * 12 + minYearMonth || curYear * 12 + curMonth > maxYear * 12 + maxYearMonth) {
            showMonth(minYear, minYearMonth);
        }
    }

    public Calendar getMinRangeCalendar() {
        return minRange;
    }

    public void setMaxMultiSelectSize(int maxMultiSelectSize) {
        this.maxMultiSelectSize = maxMultiSelectSize;
    }

    public void putMultiSelect(Calendar... calendars) {
        if (calendars == null) {
            return;
        }
        for (Calendar calendar : calendars) {
            if (!multiSelected.contains(calendar)) {
                multiSelected.add(calendar);
            }
        }
        monthView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public List<Calendar> getMultiSelectCalendars() {
        List<Calendar> calendars = new ArrayList<>(multiSelected);
        Collections.sort(calendars);
        return calendars;
    }

    /** Shows the month of the given day; in single mode the day is selected as well. */
    public void scrollToCalendar(int year, int month, int day) {
        if (!multiMode) {
            selected = new Calendar(year, month, day);
        }
        showMonth(year, month);
    }

    public void scrollToPre() {
        if (curYear * 12 + curMonth > minRange.getYear() * 12 + minRange.getMonth()) {
            showMonth(curMonth == 1 ? curYear - 1 : curYear, curMonth == 1 ? 12 : curMonth - 1);
        }
    }

    public void scrollToNext() {
        if (curYear * 12 + curMonth < maxRange.getYear() * 12 + maxRange.getMonth()) {
            showMonth(curMonth == 12 ? curYear + 1 : curYear, curMonth == 12 ? 1 : curMonth + 1);
        }
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    private void showMonth(int year, int month) {
        curYear = year;
        curMonth = month;
        monthView.invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    int getCurYear() {
        return curYear;
    }

    int getCurMonth() {
        return curMonth;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(minRange) >= 0 && calendar.compareTo(maxRange) <= 0;
    }

    boolean isSelected(Calendar calendar) {
        return multiMode ? multiSelected.contains(calendar) : calendar.equals(selected);
    }

    /**
     * In single mode a click only updates the selection and no listener hears of it; the library
     * reports it through its calendar-select listener.
     */
    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (multiMode && multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelectOutOfRange(calendar);
            }
            return;
        }
        if (!multiMode) {
            selected = calendar;
        } else if (!multiSelected.remove(calendar)) {
            if (multiSelected.size() >= maxMultiSelectSize) {
                if (multiSelectListener != null) {
                    multiSelectListener.onMultiSelectOutOfSize(calendar, maxMultiSelectSize);
                }
                return;
            }
            multiSelected.add(calendar);
        }
        if (multiMode && multiSelectListener != null) {
            multiSelectListener.onCalendarMultiSelect(calendar, multiSelected.size(), maxMultiSelectSize);
        }
        monthView.invalidate();
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
