/*
 * Makes every page scroll of a ViewPager last a set time. attachTo puts this scroller into the
 * pager by reflection, after which startScroll ignores the duration the pager asks for and uses
 * scrollDuration, 250 ms until changed.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.Scroller;

import com.dm.library.util.LogUtils;

import java.lang.reflect.Field;

/**
 * Scroller that gives a ViewPager's page changes a fixed duration.
 */
public class ViewPagerScroller extends Scroller {

    private int scrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration is dropped in favour of the set one.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    /**
     * Replaces the pager's private scroller with this one.
     */
    public void attachTo(ViewPager viewPager) {
        try {
            // Depends on the pager's private field name; if it is absent, the exception is logged
            // and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            LogUtils.e("ViewPagerScroller", "attachTo: " + e);
        }
    }
}
