/*
 * Supplies one RoadListFragment page per list in roadLists, titled from the fixed titles array.
 * Each new fragment registers its RecyclerView as the sliding panel's scrollable view once the
 * list is ready. getItemPosition returns POSITION_NONE, so pages are treated as changed on
 * notifyDataSetChanged. instantiateItem then pushes the current list into fragments that
 * FragmentPagerAdapter reuses.
 */
package com.cysania.park.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.ui.fragment.RoadListFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

public class RoadPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles exist for positions 0 to 2, so getPageTitle needs a position below 3.
     */
    private String[] titles = {"距离最近", "空位优先", "价格优先"};
    private SlidingUpPanelLayout slidingPanel;
    private List<List<RoadInfo>> roadLists;

    public RoadPagerAdapter(FragmentManager manager, SlidingUpPanelLayout slidingPanel, List<List<RoadInfo>> roadLists) {
        super(manager);
        this.slidingPanel = slidingPanel;
        this.roadLists = roadLists;
    }

    @Override
    public int getCount() {
        return roadLists.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each list must be an ArrayList, or this cast throws ClassCastException.
        RoadListFragment fragment = RoadListFragment.newInstance(position, (ArrayList<RoadInfo>) roadLists.get(position));
        fragment.setOnRecyclerReadyListener(rv -> {
            if (slidingPanel != null)
                slidingPanel.setScrollableView(rv);
        });
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Treats every page as changed whenever the adapter is notified.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment already in the FragmentManager when there is one, and getItem
        // is not called for it, so its arguments are updated here with the current list.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fragment instanceof RoadListFragment) {
            ((RoadListFragment) fragment).updateArguments(position, (ArrayList<RoadInfo>) roadLists.get(position));
        }
        return fragment;
    }
}
