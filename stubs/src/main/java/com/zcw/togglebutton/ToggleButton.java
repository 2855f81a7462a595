/* Stand-in for zcw ToggleButton (not served): an on/off switch drawn as a rounded track with a round spot; a tap flips it. */
package com.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ToggleButton extends View {
    private static final int ON_COLOR = Color.parseColor("#4ebb7f");
    private static final int OFF_BORDER_COLOR = Color.parseColor("#dadbda");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    /**
     * Colours, border width and the starting state are fixed here, and the library's XML
     * attributes for them are not read from attrs.
     */
    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> toggle());
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    /** Flips the switch and tells the listener. */
    public void toggle() {
        // The spot jumps to its new side at once, while the library can animate it across.
        toggleOn = !toggleOn;
        invalidate();
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    /** Turns the switch on without telling the listener. */
    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    /** Turns the switch off without telling the listener. */
    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float border = getHeight() / 16f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(toggleOn ? ON_COLOR : OFF_BORDER_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        if (!toggleOn) {
            rect.inset(border, border);
            canvas.drawRoundRect(rect, radius - border, radius - border, paint);
        }
        float spotX = toggleOn ? getWidth() - radius : radius;
        canvas.drawCircle(spotX, radius, radius - border, paint);
        if (!toggleOn) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(OFF_BORDER_COLOR);
            canvas.drawCircle(spotX, radius, radius - border, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
