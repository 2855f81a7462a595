/*
 * A ViewPager whose swiping can be switched off through setSlide and whose page changes never
 * animate, since both setCurrentItem overloads pass false for smoothScroll.
 */
package com.cysania.park.mvp.ui.widget.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DMViewPager extends ViewPager {
    private boolean isSlide = true;

    public DMViewPager(Context context){
        super(context);
    }
    public DMViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!isSlide)
            return false;
        // An IllegalArgumentException thrown while intercepting is swallowed and reported as not
        // intercepted, leaving the gesture with the child views.
        try{
            return super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException e){
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With sliding off the pager neither steals nor handles touches, while setCurrentItem
        // still changes pages.
        if(!isSlide)
            return false;
        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item,false);
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }
}
