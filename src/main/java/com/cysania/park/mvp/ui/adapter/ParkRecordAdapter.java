/*
 * Binds parking record rows on the item_arrearage layout. Each row hides the select box and shows
 * tags for monthly card, whitelist and appointment. It also shows a berth number for one road
 * type, the entry and leave times, and an amount only for status "2".
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.StringUtils;

import java.util.List;

public class ParkRecordAdapter extends ItemClickSupport<ParkRecordBean> {
    private Context context;

    public ParkRecordAdapter(Context context, List<ParkRecordBean> list) {
        super(context, list, R.layout.item_arrearage);
        this.context = context;
    }

    @Override
    protected void convert(CommonViewHolder holder, ParkRecordBean parkRecordBean, int position) {
        // The select box in this layout is always hidden here.
        holder.setVisible(R.id.ctv_select, false);
        holder.setText(R.id.dtv_park_name, parkRecordBean.getRoadName());
        // The monthly and order codes are strings, and "0" shows their tag; whitelist is a
        // boolean. Each tag's visibility is set in both branches, so a reused view shows only the
        // current record's tags.
        if ("0".equals(parkRecordBean.getIsMonthly())) {
            holder.setVisible(R.id.tv_month_card, true);
        } else {
            holder.setVisible(R.id.tv_month_card, false);
        }
        if (parkRecordBean.isWhitelist()) {
            holder.setVisible(R.id.tv_whitelist, true);
        } else {
            holder.setVisible(R.id.tv_whitelist, false);
        }
        if ("0".equals(parkRecordBean.getIsOrder())) {
            holder.setVisible(R.id.tv_can_appointment_tag, true);
        } else {
            holder.setVisible(R.id.tv_can_appointment_tag, false);
        }
        // The berth number is shown only when the road type is "1".
        if ("1".equals(parkRecordBean.getRoadType())) {
            holder.setText(R.id.dtv_park_no, parkRecordBean.getBerthNum());
            holder.setVisible(R.id.dtv_park_no, true);
        } else {
            holder.setVisible(R.id.dtv_park_no, false);
        }
        holder.setText(R.id.txt_plate_number, parkRecordBean.getPlateNum());
        holder.setText(R.id.txt_start_time, context.getString(R.string.shiru, parkRecordBean.getIntoTime()));
        // An empty leave time still fills the shili format, using "-" in its place.
        holder.setText(R.id.txt_end_time, !StringUtils.isEmpty(parkRecordBean.getLeaveTime()) ? context.getString(R.string.shili, parkRecordBean.getLeaveTime()) : context.getString(R.string.shili, "-"));
        // The amount is shown only for status "2" and falls back to "0.00" when the actual amount
        // is empty.
        if ("2".equals(parkRecordBean.getStatus())) {
            holder.setVisible(R.id.txt_amount, true);
            holder.setText(R.id.txt_amount, !StringUtils.isEmpty(parkRecordBean.getActualAmount()) ? context.getString(R.string.money_yuan, parkRecordBean.getActualAmount()) : context.getString(R.string.money_yuan, "0.00"));
        } else {
            holder.setVisible(R.id.txt_amount, false);
        }

    }
}
