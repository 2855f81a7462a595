/*
 * Draws a selectable recharge option in code with no layout file: a vertical, centred pair of text
 * views over a rounded GradientDrawable background. setChecked changes the frame's stroke and both
 * text colours in place. The constructor ends with setChecked(false), so a new view starts in its
 * grey, unchecked look.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysania.park.R;

/**
 * One recharge rule: the amount over an optional reward, framed in the main colour when checked.
 */
public class RechargeRuleView extends LinearLayout {
    private final TextView amountView;
    private final TextView rewardAmountView;
    /**
     * Kept as the background so setChecked can restyle its stroke without replacing the drawable.
     */
    private final GradientDrawable frame = new GradientDrawable();

    public RechargeRuleView(Context context) {
        this(context, null);
    }

    public RechargeRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        amountView = new TextView(context);
        amountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rewardAmountView = new TextView(context);
        rewardAmountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(amountView);
        addView(rewardAmountView);
        // A 4dp corner radius is converted to pixels for the screen's density.
        frame.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        setBackground(frame);
        setChecked(false);
    }

    public void setAmount(String amount) {
        // Callers pass only the number: "50" shows as "50元".
        amountView.setText(amount + "元");
    }

    public void setRewardAmount(String rewardAmount) {
        // Each call makes the reward visible again, so to hide it, call setRewardAmountVisibility
        // afterwards.
        rewardAmountView.setText("赠送" + rewardAmount + "元");
        rewardAmountView.setVisibility(VISIBLE);
    }

    public void setRewardAmountVisibility(int visibility) {
        rewardAmountView.setVisibility(visibility);
    }

    /**
     * Fixes the row height; the view must already sit in a parent.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Changes the existing params in place, so the width and margins set by the parent stay as
        // they were.
        params.height = height;
        setLayoutParams(params);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
        int color = getResources().getColor(checked ? R.color.main_color : R.color.common_black_color_9);
        // The stroke width is the density rounded to whole pixels and never below 1: density 2.75
        // gives 3px and density 0.75 gives 1px.
        frame.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
        // The amount turns main colour only when checked and is dark grey otherwise; the reward
        // always takes the frame's colour.
        amountView.setTextColor(checked ? color : getResources().getColor(R.color.common_black_color_3));
        rewardAmountView.setTextColor(color);
    }
}
