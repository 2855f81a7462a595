/*
 * Pages two invoice-title forms as tabs. Each position builds a form fragment with a matching tab
 * index, and tab titles come from a fixed two-item array.
 */
package com.cysania.park.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cysania.park.mvp.ui.fragment.AddInvoiceTitleFragment;

public class InvoiceTitlePagerAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[]{"企业", "个人"};

    public InvoiceTitlePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f;
        // Positions other than 0 and 1 fall back to index 0, though getCount limits positions to 0
        // and 1.
        switch (position) {
            case 0:
                f = AddInvoiceTitleFragment.createWithTabIndex(0);
                break;
            case 1:
                f = AddInvoiceTitleFragment.createWithTabIndex(1);
                break;
            default:
                f = AddInvoiceTitleFragment.createWithTabIndex(0);
                break;
        }
        return f;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position outside the array throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that every page has gone whenever notifyDataSetChanged
        // runs, so it instantiates the pages again.
        return POSITION_NONE;
    }
}
