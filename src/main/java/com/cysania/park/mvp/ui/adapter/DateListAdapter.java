/*
 * Lists dates, turning each Calendar into a "year-month-day；" string.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;

import java.util.Calendar;
import java.util.List;

/**
 * 无共泊时间段列表
 */
public class DateListAdapter extends ItemClickSupport<Calendar> {

    public DateListAdapter(Context context, List<Calendar> infos) {
        super(context, infos, R.layout.item_no_share_date);
    }

    @Override
    protected void convert(ViewHolder holder, Calendar bean, int position) {
        holder.setText(R.id.tv_date, formatDate(bean));
    }

    private String formatDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH starts at zero, so 1 is added. Month and day are padded to two digits, so
        // MONTH 2 and day 5 become "03" and "05". The year is not padded.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day) + "；";
    }
}
