/*
 * Builds a bottom-bar tab in code: a centered vertical column holding a 25dp icon above an 11sp
 * title, with a small unread bubble over it in the same frame. The bubble is hidden by default.
 * All three constructors lead into init, which creates the icon and title that setSelected later
 * uses. Selecting a tab passes the state to the icon and changes the title color. Assigning
 * position 0 selects the tab, so the first tab starts highlighted. Callers show or hide the bubble
 * by passing a View visibility constant.
 */
package com.cysania.park.mvp.ui.widget.menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysania.park.R;

public class BottomBarTab extends FrameLayout {
    private Context mContext;
    private ImageView mIcon;
    private TextView mTvTitle;
    /**
     * -1 marks a tab whose position has not been assigned yet.
     */
    private int mTabPosition = -1;
    private ImageView mIvUnread;

    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    /**
     * Scales dp by the display density and truncates, so 6.5dp at density 2 gives 13px.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    private void init(Context context, int icon, CharSequence title) {
        mContext = context;

        // Reads the theme's borderless selectable background so a tap gives visual feedback
        // without a box; the TypedArray is recycled as soon as the drawable is read.
        TypedArray typedArray = context
                .obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(typedArray.getDrawable(0));
        typedArray.recycle();

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(lp);

        mIcon = new ImageView(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources()
                .getDisplayMetrics());
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(height, height);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(lparams);
        linearLayout.addView(mIcon);

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT);
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources
                ().getDisplayMetrics());
        mTvTitle.setTextSize(11f);
        mTvTitle.setLayoutParams(layoutParams);
        linearLayout.addView(mTvTitle);

        addView(linearLayout);

        // The bubble is a 6.5dp square centered in the frame. The 10dp left margin then moves it
        // right and the 17dp bottom margin moves it up, placing it toward the icon's upper right.
        int D = dip2px(context, 6.5f);
        mIvUnread = new ImageView(context);
        mIvUnread.setBackgroundResource(R.drawable.mine_msg_bubble);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(D, D);
        param.gravity = Gravity.CENTER;
        param.leftMargin = dip2px(context, 10);
        param.bottomMargin = dip2px(context, 17);
        mIvUnread.setLayoutParams(param);
        mIvUnread.setVisibility(GONE);
        addView(mIvUnread);
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Calls super first so the frame's own state updates. It then passes the state to the icon,
     * which lets a state-list drawable switch images, and chooses the main or grey title color.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mIcon.setSelected(selected);
        mTvTitle.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.main_color : R.color.common_black_color_3));
    }

    /**
     * Only position 0 triggers selection; any other position leaves the current selected state
     * unchanged.
     */
    public void setTabPosition(int tabPosition) {
        mTabPosition = tabPosition;
        if (tabPosition == 0) {
            setSelected(true);
        }
    }

    public void setUnreadBubbleVisibility(int visibility) {
        mIvUnread.setVisibility(visibility);
    }
}
