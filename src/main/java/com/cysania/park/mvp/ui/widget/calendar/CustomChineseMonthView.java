/*
 * Draws the selected day in a single-choice month of the calendar library's MonthView. The
 * constructor sets the selected paint's colour once, and onDrawSelected fills the chosen cell with
 * it.
 */
package com.cysania.park.mvp.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;

import com.cysania.park.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Single-choice month: the chosen day sits on a rounded square in the main colour.
 */
public class CustomChineseMonthView extends MonthView {

    public CustomChineseMonthView(Context context) {
        super(context);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    @Override
    protected void onDrawSelected(Canvas canvas, Calendar calendar, int x, int y) {
        // The 4dp inset, 8px at density 2, shrinks the square on every side and also sets its
        // corner radius.
        float inset = 4 * getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(x + inset, y + inset, x + itemWidth - inset, y + itemHeight - inset, inset, inset, selectedPaint);
    }
}
