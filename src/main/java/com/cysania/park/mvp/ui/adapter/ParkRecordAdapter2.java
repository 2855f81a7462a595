/*
 * Binds parking records: road, plate, entry time, a status image and background level taken from
 * the numeric status, leave time, billed duration, paid amount and two tags.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.ui.widget.custom.StateImage;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;
import com.dm.library.util.StringUtils;

import java.util.List;

/**
 * 停车记录
 */
public class ParkRecordAdapter2 extends ItemClickSupport<ParkRecordBean> {
    public ParkRecordAdapter2(Context context, List<ParkRecordBean> infos) {
        super(context, infos, R.layout.item_parking_record);
    }

    @Override
    protected void convert(ViewHolder holder, ParkRecordBean bean, int i) {
        holder.setText(R.id.tv_parking_record_item_title, bean.getRoadName());
        holder.setText(R.id.tv_parking_record_plate_num, bean.getPlateNum());
        holder.setText(R.id.tv_parking_into_time, "驶入时间：" + bean.getIntoTime());
        ImageView iv_parking_record_bg = (ImageView) holder.getView(R.id.iv_parking_record_bg);
        StateImage iv_parking_record_item_state = (StateImage) holder.getView(R.id.iv_parking_record_item_state);
        // A null or non-numeric status makes parseInt throw NumberFormatException. The same number
        // sets both the state image and the background drawable's level.
        int s = Integer.parseInt(bean.getStatus());
        iv_parking_record_item_state.setOrderState(s);
        iv_parking_record_bg.setImageLevel(s);

        boolean isEmptyLeaveTime = StringUtils.isEmpty(bean.getLeaveTime());
        if (isEmptyLeaveTime) {
            holder.setText(R.id.tv_parking_off_time, "驶离时间：-");
        } else {
            holder.setText(R.id.tv_parking_off_time, "驶离时间：" + bean.getLeaveTime());
        }
        String costTime;
        // An empty duration and "0分钟" both produce the same "0分钟" text.
        if ("0分钟".equals(bean.getCostTime()) || StringUtils.isEmpty(bean.getCostTime())) {
            costTime = "计费时长：0分钟";
        } else {
            costTime = "计费时长：" + bean.getCostTime();
        }
        holder.setText(R.id.tv_parking_bill_time, costTime);
        // The amount is added as it is, so a null amount shows as "null元".
        holder.setText(R.id.tv_parking_have_pay, bean.getActualAmount() + "元");
        // The monthly tag shows only for "0", and any other value, null included, hides it. The
        // appointment tag below follows the same rule with isOrder.
        if ("0".equals(bean.getIsMonthly())) {
            holder.setVisible(R.id.tv_monthly_tag, true);
        }else {
            holder.setVisible(R.id.tv_monthly_tag, false);
        }
        if ("0".equals(bean.getIsOrder())) {
            holder.setVisible(R.id.tv_can_appointment_tag, true);
        }else {
            holder.setVisible(R.id.tv_can_appointment_tag, false);
        }
    }
}
