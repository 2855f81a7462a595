/*
 * Pages two invoice forms, enterprise (index 0) and personal (index 1), over the same shared
 * values. getItem builds each page fragment from the title, amount and selected ids held at that
 * moment. The three setters must therefore run before the pager first asks for pages.
 */
package com.cysania.park.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cysania.park.mvp.ui.fragment.InvoicePageFragment;

import java.util.ArrayList;

public class InvoicePagerAdapter extends FragmentPagerAdapter {

    private String[]  titles;

    private  ArrayList<String> selectedIds;
    private  double  amount;
    private  String title;

    public InvoicePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        titles = new String[]{"企业", "个人"};
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelectedIds(ArrayList<String> selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                // Index 0 and 1 become the fragment's type argument. Any other index falls back to
                // type 0.
                return InvoicePageFragment.newInstance(0,title,amount,selectedIds);
            case 1:
                return InvoicePageFragment.newInstance(1,title,amount,selectedIds);
            default:
                return InvoicePageFragment.newInstance(0,title,amount,selectedIds);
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
