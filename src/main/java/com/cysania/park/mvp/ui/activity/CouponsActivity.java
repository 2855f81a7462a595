/*
 * Shows the user's coupons in tabs, with one MyCouponsFragment for each coupon status and tab
 * titles from the my_coupons string array. initData builds the fragment list in tab order,
 * attaches CouponsPagerAdapter to the ViewPager and links the TabLayout to it. The adapter takes
 * its count and titles from the array and its pages from the list. The right-hand text opens the
 * coupon rules screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.fragment.MyCouponsFragment;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class CouponsActivity extends BaseActivity {

    @BindView(R.id.tab_coupons)
    TabLayout tabCoupons;
    @BindView(R.id.vp_arrearage)
    ViewPager vpArrearage;
    @BindView(R.id.tv_right)
    DTextView tvRight;


    private CouponsPagerAdapter pagerAdapter;
    /**
     * Built once in initData; entry i is the page for tab i.
     */
    private ArrayList<Fragment> fragments;

    private String[] getCouponTitles() {
        return getResources().getStringArray(R.array.my_coupons);
    }

    /**
     * Puts the status under COUPON_STATUS, the Bundle that MyCouponsFragment.newInstance receives.
     */
    private Bundle createStatusArgs(int index){
        Bundle bundle = new Bundle();
        bundle.putInt("COUPON_STATUS", index);
        return bundle;
    }

    /**
     * 将传参给其嵌套的fragment
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setRightText("使用规则");
        setTitleText("优惠券");
        // The array length is only the starting capacity. The list holds the four fragments below,
        // which get statuses 1, 2, 5 and 3 in tab order.
        fragments = new ArrayList<>(getCouponTitles().length);
        fragments.add(MyCouponsFragment.newInstance(createStatusArgs(1)));
        fragments.add(MyCouponsFragment.newInstance(createStatusArgs(2)));
        fragments.add(MyCouponsFragment.newInstance(createStatusArgs(5)));
        fragments.add(MyCouponsFragment.newInstance(createStatusArgs(3)));

        pagerAdapter = new CouponsPagerAdapter(getSupportFragmentManager());
        vpArrearage.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle, so it must run after
        // setAdapter.
        tabCoupons.setupWithViewPager(vpArrearage);
        vpArrearage.setCurrentItem(0);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    private class CouponsPagerAdapter extends FragmentPagerAdapter {

        public CouponsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Reads the array on each call, so its length sets the number of tabs.
            return getCouponTitles().length;
        }

        @Override
        public Fragment getItem(int position) {
            // The fallback Bundle holds "index" as position + 1 in text form, such as "2" for
            // position 1. It is used only when the list slot holds null.
            Bundle bundle = new Bundle();
            bundle.putString("index", position + 1 + "");
            Fragment fragment = null;
            // Returns null while the list is empty; otherwise it returns the fragment built in
            // initData for this position.
            if (fragments.size() > 0) {
                fragment = fragments.get(position);
                if (fragment == null){
                    fragment = MyCouponsFragment.newInstance(bundle);
                    fragments.add(fragment);
                }
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getCouponTitles()[position];
        }
    }



    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_my_coupons;
    }


    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        // isClickAllowed drops repeated taps on the same view id.
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(new Intent(this, RulesForCouponsActivity.class));
                break;
        }

    }
}
