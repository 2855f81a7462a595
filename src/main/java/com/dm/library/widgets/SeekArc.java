/*
 * Draws a grey ring with a blue arc covering progress percent of it, starting at the top and
 * running clockwise. setProgress clamps the value, and onDraw sizes the stroke from the view and
 * insets the oval by half a stroke so the line stays inside the padding.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress from 0 to 100, drawn clockwise from the top over a grey track.
 */
public class SeekArc extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        // Clamped: 150 becomes 100 and -5 becomes 0; the new value shows at the view's next draw.
        this.progress = Math.max(0, Math.min(100, progress));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twentieth of the shorter side, so a 200 by 300 px view gets 10 px.
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        // A stroke is centred on its path, so insetting by half of it keeps the whole line inside
        // the bounds.
        float inset = stroke / 2;
        paint.setStrokeWidth(stroke);
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // -90 degrees is the top, and each percent is 3.6 degrees, so progress 25 sweeps 90
        // degrees clockwise.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
    }
}
