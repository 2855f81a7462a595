/*
 * Pages through order status records, building a HomeTimingFragment for each OrderStatusInfo and
 * keeping a row of dot indicators matched to the selected page. setup must run before
 * setOrderStatusInfos, because it stores the indicator layout, starts with an empty list, attaches
 * the FragmentPagerAdapter and registers the listener that recolours the dots. setOrderStatusInfos
 * swaps in the caller's list, refreshes the adapter and rebuilds the dots when there are two or
 * more entries.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.OrderStatusInfo;

import java.util.ArrayList;
import java.util.List;

public class TimingViewPager extends ViewPager {

    /**
     * This field holds the caller's own list, not a copy, and the adapter reads it on every call.
     */
    private List<OrderStatusInfo> orderStatusInfos;
    private PagerAdapter pagerAdapter;
    private LinearLayout mIndicatorLayout;
    private ArrayList<ImageView> indicators = new ArrayList<>();
    private int currentPosition = 0;
    private int[] indicatorDrawables = new int[]{R.drawable.indicator_normal, R.drawable.indicator_selected};

    public TimingViewPager(Context context) {
        super(context);
    }

    public TimingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void updateIndicators() {
        mIndicatorLayout.removeAllViews();
        indicators.clear();
        int size = orderStatusInfos.size();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(6, 0, 6, 0);
            // With 4 orders and currentPosition 6, 6 % 4 = 2, which selects the third dot; size is
            // at least 2 here because of the check in setOrderStatusInfos.
            imageView.setImageResource(i == (currentPosition % size) ? indicatorDrawables[1] : indicatorDrawables[0]);
            indicators.add(imageView);
            mIndicatorLayout.addView(imageView);
        }
    }

    public void setup(FragmentActivity mActivity, LinearLayout mIndicatorLayout) {
        this.mIndicatorLayout = mIndicatorLayout;
        orderStatusInfos = new ArrayList<>();
        pagerAdapter = new TimingPagerAdapter(mActivity.getSupportFragmentManager());
        setAdapter(pagerAdapter);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                currentPosition = arg0;
                int size = indicators.size();
                int currentItem = currentPosition % size;
                int fragmentSize = orderStatusInfos.size();
                // The loop runs over the order count but indexes the dots, so both counts must
                // match, as updateIndicators ensures with one dot per order.
                for (int i = 0; i < fragmentSize; i++) {
                    ImageView imageView = indicators.get(i);
                    imageView.setImageResource(i == currentItem ? indicatorDrawables[1] : indicatorDrawables[0]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
    }

    public void setOrderStatusInfos(List<OrderStatusInfo> orderStatusInfos) {
        this.orderStatusInfos = orderStatusInfos;
        pagerAdapter.notifyDataSetChanged();
        int size = orderStatusInfos.size();
        // Keeps up to size pages alive on each side of the current one, so swiping does not
        // destroy any timing fragment.
        setOffscreenPageLimit(size);
        if (size > 1) {
            updateIndicators();
        } else {
            mIndicatorLayout.removeAllViews();
        }
    }

    private class TimingPagerAdapter extends FragmentPagerAdapter {

        public TimingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return orderStatusInfos.size();
        }

        @Override
        public Fragment getItem(int index) {
            // This runs only when the fragment manager holds no fragment for this position;
            // otherwise FragmentPagerAdapter reuses the earlier one.
            return HomeTimingFragment.newInstance(orderStatusInfos.get(index));
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes every page go through instantiateItem again on notifyDataSetChanged.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The returned fragment may be a reused instance with old data, so the current
            // OrderStatusInfo for this position is pushed into it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof HomeTimingFragment) {
                ((HomeTimingFragment) fragment).setOrderStatusInfo(orderStatusInfos.get(position));
            }
            return fragment;
        }
    }

}
