/*
 * Shows a time as three two-digit fields, hours, minutes and seconds, with colon separators in a
 * horizontal LinearLayout. Construction builds the five TextViews and styles them from XML
 * attributes, and the public setters restyle them later. Each start method replaces any earlier
 * CountTimer with a new one, whose interval callback turns the reported value into the displayed
 * text and the remaining-time field. Only the down timer's finish ever calls the registered
 * ClockCallBack.
 */
package com.cysania.park.mvp.ui.widget.clock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysania.park.R;
import com.dm.library.util.CountTimer;
import com.dm.library.util.StringUtils;

import java.util.Locale;

public class DigitalClockView extends LinearLayout {
    private static final int DEFAULT_MARGIN = 4;

    private TextView    hourTxt;
    private TextView    minuteTxt;
    private TextView    secondTxt;
    private TextView    separate1, separate2;
    /**
     * Current CountTimer; every start method stops the previous one before replacing it, and
     * stopTimer halts it without clearing the reference.
     */
    private CountTimer  timer;
    /**
     * True only while the latest started timer is the down timer; the down timer's finish callback
     * rereads this field, so a later startUpTimer suppresses downFinish.
     */
    private boolean     isDown;

    /**
     * Last text shown in each field: the XML value or "00" after construction, then two-digit
     * values from setAllText.
     */
    private String hour;
    private String minute;
    private String second;
    /**
     * Last value any timer reported, cast to int; stays 0 until a timer reports.
     */
    private int currentSecond;
    private ClockCallBack callBack;


    public DigitalClockView(Context context) {
        this(context, null);
    }

    public DigitalClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitalClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Attributes are read before any text is set, so colour, size and starting digits all apply
     * before the views are added; the size default of 36 is raw pixels, not scaled by density.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        hourTxt    = new TextView(context);
        minuteTxt  = new TextView(context);
        secondTxt  = new TextView(context);

        separate1 = new TextView(context);
        separate2 = new TextView(context);
        separate1.setText(":");
        separate2.setText(":");

        @SuppressLint("Recycle")TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DigitalClockView, defStyle, 0);
        // the separator margin attribute is read but not applied
        typedArray.getDimensionPixelSize(R.styleable.DigitalClockView_clockMinuteSeparatorMargin, DEFAULT_MARGIN);
        int  textColor      = typedArray.getColor(R.styleable.DigitalClockView_clockTextColor, Color.parseColor("#333333"));
        int  textSize       = typedArray.getDimensionPixelSize(R.styleable.DigitalClockView_clockTextSize, 36);

        hour    = typedArray.getString(R.styleable.DigitalClockView_clockHour);
        minute  = typedArray.getString(R.styleable.DigitalClockView_clockMinute);
        second  = typedArray.getString(R.styleable.DigitalClockView_clockSecond);

        // An absent or empty attribute shows as "00" instead of a blank field.
        if(StringUtils.isEmpty(hour))   hour   = "00";
        if(StringUtils.isEmpty(minute)) minute = "00";
        if(StringUtils.isEmpty(second)) second = "00";

        hourTxt.setTextColor(textColor);
        minuteTxt.setTextColor(textColor);
        secondTxt.setTextColor(textColor);
        separate1.setTextColor(textColor);
        separate2.setTextColor(textColor);

        hourTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        minuteTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        secondTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        separate1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        separate2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        hourTxt.setText(hour);
        minuteTxt.setText(minute);
        secondTxt.setText(second);

        // Add order fixes the display as hour : minute : second, since a default LinearLayout
        // places children left to right.
        addView(hourTxt);
        addView(separate1);
        addView(minuteTxt);
        addView(separate2);
        addView(secondTxt);
    }


    /**
     * Splits a second count, e.g. 3725 gives 3725/3600 = 1, 125/60 = 2 and 125%60 = 5, shown as
     * 01:02:05. %02d only pads, so 360000 seconds shows hours as 100; hours never wrap at 24.
     */
    private void setAllText(long seconds){
        int h = (int) (seconds / 3600);
        int m = (int) (seconds % 3600 / 60);
        int s = (int) (seconds % 3600 % 60);
        hour = String.format(Locale.CHINA, "%02d", h);
        minute = String.format(Locale.CHINA, "%02d", m);
        second = String.format(Locale.CHINA, "%02d", s);
        hourTxt.setText(hour);
        minuteTxt.setText(minute);
        secondTxt.setText(second);
    }

    /**
     * Relies on the LinearLayout.LayoutParams that addView in init supplies; the margin goes on
     * both sides, so 4 pixels widens the gap around a colon by 8.
     */
    private void setSeparateMargin(int margin, TextView view) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.setMargins(margin, 0, margin, 0);
        view.setLayoutParams(params);
    }

    /**
     * Returns the last reported value whatever the direction; 0 before any report.
     */
    public int getRemainTime(){
        return currentSecond;
    }

    public boolean isDown(){
        return isDown;
    }

    public void removeCallBack(){
        this.callBack = null;
    }

    public void setCallBack(ClockCallBack callBack) {
        this.callBack = callBack;
    }

    public void setSeparateMargin(int margin) {
        setSeparateMargin(margin, separate1);
        setSeparateMargin(margin, separate2);
    }

    public void setTextColor(int color){
        hourTxt.setTextColor(color);
        minuteTxt.setTextColor(color);
        secondTxt.setTextColor(color);
        separate1.setTextColor(color);
        separate2.setTextColor(color);
    }

    public void setTextSize(float px){
        hourTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        minuteTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        secondTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        separate1.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        separate2.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /**
     * Stopping first keeps a single set of callbacks writing the display; each interval value is
     * shown as time and kept as the remaining count.
     */
    public void startDownTimer(long initial){
        if(timer != null) timer.stop();
        isDown = true;

        timer = CountTimer.create(new CountTimer.TimerConfig(1000L, true, initial), new CountTimer.TimerCallback() {
            @Override public void onInterval(long dur) {
                setAllText(dur);
                currentSecond = (int) dur;
            }
            @Override public void onFinish(long dur) {
                currentSecond = (int) dur;
                // Fires only with a callback set, still in down mode, and a finish value below 1:
                // 0 triggers it, 1 does not.
                if(null != callBack && isDown && dur < 1)
                    callBack.downFinish();
            }
        });
        timer.startImmediately();
    }

    /**
     * Resets the stored strings but not the text views; the display changes only when the new
     * timer first reports.
     */
    public void startUpTimer(){
        if(timer != null) timer.stop();

        isDown = false;
        hour   = "00";
        minute = "00";
        second = "00";

        timer = CountTimer.create(new CountTimer.TimerConfig(1000L), new CountTimer.TimerCallback() {
            @Override public void onInterval(long dur) {
                currentSecond = (int) dur;
                setAllText(dur);
            }
            @Override public void onFinish(long dur) {
                currentSecond = (int) dur;
            }
        });
        timer.startImmediately();
    }

    /**
     * Same as startUpTimer() except the config is given the initial value before the timer is
     * created.
     */
    public void startUpTimer(long initial){
        if(timer != null) timer.stop();

        isDown = false;
        hour   = "00";
        minute = "00";
        second = "00";

        CountTimer.TimerConfig config = new CountTimer.TimerConfig(1000L);
        config.setInitial(initial);

        timer = CountTimer.create(config, new CountTimer.TimerCallback() {
            @Override public void onInterval(long dur) {
                currentSecond = (int) dur;
                setAllText(dur);
            }
            @Override public void onFinish(long dur) {
                currentSecond = (int) dur;
            }
        });
        timer.startImmediately();
    }

    /**
     * Leaves isDown, currentSecond and the shown text as they are, so getRemainTime keeps
     * returning the last value; does nothing before any start.
     */
    public void stopTimer(){
        if(timer != null) timer.stop();
    }


    public interface ClockCallBack {
        void downFinish();
    }
}
