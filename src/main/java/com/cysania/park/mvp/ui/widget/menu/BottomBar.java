/*
 * Runs the selection of a row of tabs. addItem gives each tab its index in the order it is added
 * and a click that calls select, and setCurrentItem clicks a tab so it follows the same path.
 * select treats a tap in one of three ways: a special tab while logged out, a tap on the current
 * tab, or a switch of tabs.
 */
package com.cysania.park.mvp.ui.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cysania.park.app.DMApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of equally wide BottomBarTabs with one selected. Tapping the special tab while logged out
 * does not select it; the listener's onSpecialTabSelected is told instead.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    /**
     * Starts at 0, so a first tap or setCurrentItem(0) reports onTabReselected rather than
     * onTabSelected.
     */
    private int currentPosition = 0;
    /**
     * -1 means no special tab, since positions start at 0.
     */
    private int specialPosition = -1;
    private OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(int index, int prePosition);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onSpecialTabSelected(int prePosition, int index);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The position is read when the tap happens, so the value set on the next line is used.
        tab.setOnClickListener(v -> select(tab.getTabPosition()));
        // The position is the count before adding: 0 for the first tab and 1 for the second.
        tab.setTabPosition(tabs.size());
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
        return this;
    }

    public void setSpecialPosition(int specialPosition) {
        this.specialPosition = specialPosition;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Posted, so a listener set later in the same pass still hears the selection.
     */
    public void setCurrentItem(final int position) {
        // An out-of-range position throws only when the posted click runs.
        post(() -> tabs.get(position).performClick());
    }

    public BottomBarTab getItem(int index) {
        return tabs.get(index);
    }

    private void select(int position) {
        // Login is checked on every tap; while logged out the special tab is not selected and
        // currentPosition stays unchanged.
        if (position == specialPosition && !DMApplication.getInstance().isLoggedIn()) {
            if (listener != null) {
                listener.onSpecialTabSelected(currentPosition, position);
            }
            return;
        }
        if (position == currentPosition) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        // The state is updated first, then the two tabs are flipped, and onTabSelected is called
        // before onTabUnselected.
        int prePosition = currentPosition;
        currentPosition = position;
        tabs.get(prePosition).setSelected(false);
        tabs.get(position).setSelected(true);
        if (listener != null) {
            listener.onTabSelected(position, prePosition);
            listener.onTabUnselected(prePosition);
        }
    }
}
