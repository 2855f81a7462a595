/*
 * Shows shared parking spaces as tabs backed by ParkingPagerAdapter, with no presenter or
 * injection behind the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.ParkingPagerAdapter;

/**
 * 共享车位: a personal-space tab and a smart-parking-lot tab.
 */
public class ShareParkingLotActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("共享车位");

        // The adapter works on the activity's fragment manager and supplies the pages.
        // setupWithViewPager then builds one tab per page from the adapter's page titles.
        ParkingPagerAdapter adapter = new ParkingPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Empty because nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_invoice_title;
    }
}
