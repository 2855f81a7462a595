/*
 * Pages through HomePlateNumberFragment pages, one per CarBean, and keeps a row of dot indicators
 * matched to the selected page. setup must run before setCarBeans, because it stores the indicator
 * layout, creates the FragmentStatePagerAdapter and registers the page listener. setCarBeans then
 * rebuilds the fragment list, refreshes the adapter and redraws the dots. The listener recolours
 * the dots as pages change.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PlateNumberViewPager extends ViewPager {

    /**
     * The adapter reads this field on every call, so the list that setCarBeans assigns takes
     * effect without attaching a new adapter.
     */
    private List<BaseFragment> fragments;
    private PagerAdapter pagerAdapter;
    private LinearLayout mIndicatorLayout;
    /**
     * Holds one dot per fragment, in page order; updateIndicators rebuilds it and the page
     * listener recolours it.
     */
    private ArrayList<ImageView> indicators = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * Index 0 is the unselected dot and index 1 the selected one.
     */
    private int[] indicatorDrawables = new int[]{R.drawable.indicator_normal, R.drawable.indicator_selected};

    public PlateNumberViewPager(Context context) {
        super(context);
    }

    public PlateNumberViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Recreates every dot so the count matches the fragments. Only setCarBeans calls this, and
     * only with two or more fragments, so the modulo below never divides by zero.
     */
    private void updateIndicators() {
        mIndicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(6, 0, 6, 0);
            // With 3 fragments and currentPosition 4, 4 % 3 = 1, so the second dot is drawn as
            // selected.
            imageView.setImageResource(i == (currentPosition % fragments.size()) ? indicatorDrawables[1] : indicatorDrawables[0]);
            indicators.add(imageView);
            mIndicatorLayout.addView(imageView);
        }
    }

    public void setup(FragmentActivity mActivity, LinearLayout mIndicatorLayout) {
        this.mIndicatorLayout = mIndicatorLayout;
        fragments = new ArrayList<>();
        pagerAdapter = new PlateNumberPagerAdapter(mActivity.getSupportFragmentManager());
        setAdapter(pagerAdapter);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Stores the page so that a later updateIndicators still highlights it.
                currentPosition = arg0;
                int size = indicators.size();
                int currentItem = currentPosition % size;
                for (int i = 0; i < fragments.size(); i++) {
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

    public void setCarBeans(List<CarBean> carBeans) {
        fragments = new ArrayList<>();
        int size = carBeans.size();
        for (int i = 0; i < size; i++) {
            CarBean carBean = carBeans.get(i);
            fragments.add(HomePlateNumberFragment.newInstance(carBean));
        }
        pagerAdapter.notifyDataSetChanged();
        setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin));
        // With one car or none, the layout is emptied, but the indicators list keeps its old
        // views.
        if (fragments.size() > 1) {
            updateIndicators();
        } else {
            mIndicatorLayout.removeAllViews();
        }
    }

    private class PlateNumberPagerAdapter extends FragmentStatePagerAdapter {

        public PlateNumberPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged discard every existing page, so the newly
            // built fragments appear instead of stale ones at the same positions.
            return POSITION_NONE;
        }

    }

}
