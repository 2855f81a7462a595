/*
 * Arrears screen with two tabs, each backed by a fragment in a ViewPager. initData builds both
 * fragments with empty argument bundles, installs the pager adapter and then links the TabLayout
 * to the pager. No Dagger component or presenter is set up for this screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.fragment.ArrearageListFragment;
import com.cysania.park.mvp.ui.fragment.UnApplyArrearageFragment;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ArrearageActivity extends BaseActivity {
    @BindView(R.id.tab_arrearage)
    TabLayout tabArrearage;
    @BindView(R.id.vp_arrearage)
    ViewPager vpArrearage;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    /**
     * 标题数组
     */
    private String[] pageTitles = {"待缴费", "未申请补缴"};
    /**
     * The order here must match pageTitles. getPageTitle indexes that array by position, so a
     * third fragment without a third title would throw ArrayIndexOutOfBoundsException.
     */
    private List<BaseFragment> fragments;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.arrears));

        fragments = new ArrayList<>(2);
        fragments.clear();

        Bundle arrearageListBundle = new Bundle();
        Bundle unArrearageBundle = new Bundle();
        fragments.add(ArrearageListFragment.create(arrearageListBundle));
        fragments.add(UnApplyArrearageFragment.newInstance(unArrearageBundle));
        vpArrearage.setAdapter(new ArrearagePagerAdapter(getSupportFragmentManager()));
        // Called after setAdapter so that the tabs are built from the adapter's page count and
        // titles.
        tabArrearage.setupWithViewPager(vpArrearage);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_arrearage;
    }

    /**
     * Returns the prebuilt fragments by position instead of creating new ones in getItem. The cast
     * assumes each BaseFragment in the list is a support Fragment.
     */
    private class ArrearagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrearagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }
}
