/*
 * Draws the selected days in a multi-choice month of the calendar library's MonthView. The
 * constructor turns selectedPaint into a 1dp outline in the main colour. onDrawText draws selected
 * days itself and leaves other days to the library.
 */
package com.cysania.park.mvp.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;

import com.cysania.park.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * Multi-choice month: each chosen day is ringed and written in the main colour.
 */
public class CustomChineseMutiMonthView extends MonthView {

    public CustomChineseMutiMonthView(Context context) {
        super(context);
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.main_color));
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Unselected days keep the library's own text drawing.
        if (!isSelected) {
            super.onDrawText(canvas, calendar, x, y, false);
            return;
        }
        // The selected day's number is written in the same colour as its ring.
        textPaint.setColor(selectedPaint.getColor());
        // Centred in the cell: with itemHeight 100, ascent -30 and descent 8, the baseline sits at
        // y + 50 + 11 = y + 61.
        canvas.drawText(String.valueOf(calendar.getDay()), x + itemWidth / 2f,
                y + itemHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
