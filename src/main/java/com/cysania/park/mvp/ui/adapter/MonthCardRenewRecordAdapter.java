/*
 * Shows one month card payment per row: plate, amount, lot name, creation time, period and payment
 * type.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.MonthCardRenewRecordBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class MonthCardRenewRecordAdapter extends ItemClickSupport<MonthCardRenewRecordBean> {
    public MonthCardRenewRecordAdapter(Context context, List<MonthCardRenewRecordBean> data) {
        super(context, data, R.layout.item_month_card_renew_record_list);
    }

    @Override
    protected void convert(CommonViewHolder holder, MonthCardRenewRecordBean monthCardRenewRecordBean, int position) {
        holder.setText(R.id.tv_plate_num,monthCardRenewRecordBean.getPlateNum());
        // The amount goes through the money_yuan string resource as its format argument, so the
        // currency wording lives in resources.
        holder.setText(R.id.tv_pay_amount,context.getString(R.string.money_yuan,monthCardRenewRecordBean.getAmount()));
        holder.setText(R.id.tv_parking_lot_name,monthCardRenewRecordBean.getRoadName());
        holder.setText(R.id.tv_time,monthCardRenewRecordBean.getCreateTime());
        // The period is the start and end times joined by 至.
        holder.setText(R.id.tv_period,monthCardRenewRecordBean.getStartTime() + " 至 " + monthCardRenewRecordBean.getEndTime());
        holder.setText(R.id.tv_pay_type,monthCardRenewRecordBean.getPayTypeStr());
    }
}
