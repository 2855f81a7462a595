/* Stand-in for haibin CalendarView 3.x (not served): draws the month the CalendarView shows, one row of week days and one cell per day. */
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Concrete here, drawing a circle and day numbers by default, whereas the library's MonthView is
 * abstract and leaves onDrawSelected, onDrawScheme and onDrawText to subclasses. Its onDrawText
 * also takes a scheme flag before isSelected, and its week-day names sit in a separate week bar
 * rather than in a row drawn by the month.
 */
public class MonthView extends View {
    private static final String WEEK_DAYS = "日一二三四五六";
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int itemWidth;
    protected int itemHeight;
    private CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (44 * density);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#3f8efc"));
    }

    void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), itemHeight * 7);
    }

    /** The cell of the first day of the shown month, counting from Sunday. */
    private int firstCell() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(calendarView.getCurYear(), calendarView.getCurMonth() - 1, 1);
        return first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int dayCount() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(calendarView.getCurYear(), calendarView.getCurMonth() - 1, 1);
        return first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        itemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 7; i++) {
            textPaint.setColor(Color.GRAY);
            canvas.drawText(WEEK_DAYS.substring(i, i + 1), i * itemWidth + itemWidth / 2f,
                    itemHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
        int firstCell = firstCell();
        for (int day = 1; day <= dayCount(); day++) {
            int cell = firstCell + day - 1;
            int x = cell % 7 * itemWidth;
            int y = (cell / 7 + 1) * itemHeight;
            Calendar calendar = new Calendar(calendarView.getCurYear(), calendarView.getCurMonth(), day);
            boolean isSelected = calendarView.isSelected(calendar);
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, isSelected);
        }
    }

    protected void onDrawSelected(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + itemWidth / 2f, y + itemHeight / 2f, Math.min(itemWidth, itemHeight) / 2f - 4, selectedPaint);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        textPaint.setColor(isSelected ? Color.WHITE : calendarView.isInRange(calendar) ? Color.BLACK : Color.LTGRAY);
        canvas.drawText(String.valueOf(calendar.getDay()), x + itemWidth / 2f,
                y + itemHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && itemWidth > 0) {
            int column = Math.min((int) event.getX() / itemWidth, 6);
            int row = (int) event.getY() / itemHeight - 1;
            int day = row * 7 + column - firstCell() + 1;
            if (row >= 0 && day >= 1 && day <= dayCount()) {
                calendarView.onDayClick(new Calendar(calendarView.getCurYear(), calendarView.getCurMonth(), day));
            }
        }
        return true;
    }
}
