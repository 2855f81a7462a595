/*
 * Shows parking orders in two swipeable tabs. initData gives the ViewPager an adapter whose page
 * count and titles come from pageTitles. Each page is an InParkingFragment, and a boolean argument
 * tells it whether to list completed orders. The TabLayout is then tied to the pager. The
 * component only injects the presenter; the list work lives in the fragments.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.EmptyStateView;
import com.cysania.park.di.component.DaggerParkingOrdersComponent;
import com.cysania.park.di.module.ParkingOrdersBinder;
import com.cysania.park.mvp.presenter.ParkingOrdersPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.fragment.InParkingFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Two tabs of parking orders, in progress and completed, each an InParkingFragment.
 */
public class ParkingOrdersActivity extends BaseActivity<ParkingOrdersPresenter> implements EmptyStateView {
    @BindView(R.id.tab_parking_orders)
    TabLayout tabParkingOrders;
    @BindView(R.id.vp_parking_orders)
    ViewPager vpParkingOrders;

    /**
     * Order matters here: getItem marks index 1 as the completed page, so this entry must stay
     * second.
     */
    private String[] pageTitles = {"进行中", "已完成"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerParkingOrdersComponent.builder()
                .appComponent(appComponent)
                .parkingOrdersBinder(new ParkingOrdersBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_parking_orders;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("停车订单");
        // FragmentStatePagerAdapter can destroy pages that scroll out of reach and call getItem
        // again later. Each page must therefore be rebuildable from its arguments alone.
        vpParkingOrders.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return pageTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // Position 0 (进行中) gets false and position 1 (已完成) gets true.
                bundle.putBoolean("IS_PARKING_COMPLETE", position == 1);
                return InParkingFragment.newInstance(bundle);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        // Creates one tab per page, labeled from getPageTitle, and keeps tab and page selection in
        // step.
        tabParkingOrders.setupWithViewPager(vpParkingOrders);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }
}
