/* Stand-in for the parkingwang vehicle keyboard (not served): one boxed field per plate position; a tap opens the keyboard. */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private String number = "";
    private int maxLength = 7;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        setMaxLength(maxLength);
    }

    public String getNumber() {
        return number;
    }

    public void updateNumber(String number) {
        this.number = number.length() > maxLength ? number.substring(0, maxLength) : number;
        for (int i = 0; i < getChildCount(); i++) {
            TextView field = (TextView) getChildAt(i);
            field.setText(i < this.number.length() ? String.valueOf(this.number.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setStroke(2, i == Math.min(this.number.length(), maxLength - 1) ? 0xff3f8efc : 0xffdddddd);
            field.setBackground(border);
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        removeAllViews();
        for (int i = 0; i < maxLength; i++) {
            TextView field = new TextView(getContext());
            field.setGravity(Gravity.CENTER);
            field.setTextSize(18);
            addView(field, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateNumber(number);
    }

    /** Selects the first position, which opens the attached keyboard. */
    public void performFirstFieldView() {
        performClick();
    }
}
