/*
 * Pages two fixed tabs, personal parking spaces first and the smart parking lot second, each built
 * fresh through its fragment's newInstance. The tab titles come from the same two-entry array that
 * sets the page count.
 */
package com.cysania.park.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cysania.park.mvp.ui.fragment.PersonalParkingFragment;
import com.cysania.park.mvp.ui.fragment.SmartParkingLotFragment;

public class ParkingPagerAdapter extends FragmentPagerAdapter {

    private String[]  titles;

    public ParkingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        titles = new String[]{"私人车位", "智能停车场"};
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return PersonalParkingFragment.newInstance();
            case 1:
                return SmartParkingLotFragment.newInstance();
            // Any index past 1 falls back to the personal page.
            default:
                return PersonalParkingFragment.newInstance();
        }
    }

    /**
     * POSITION_NONE marks every page as changed whenever notifyDataSetChanged is called.
     */
    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }
}
