/*
 * Binds the user's parking space rows with floor plus park code, road name, validity end and share
 * status text. The status is drawn in one color for status "5" and in another for every other
 * value, null included.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.MyParkingLotBean;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;

import java.util.List;

/**
 * 我的车位
 */
public class MyParkingLotAdapter extends ItemClickSupport<MyParkingLotBean> {

    public MyParkingLotAdapter(Context context, List<MyParkingLotBean> infos) {
        super(context, infos, R.layout.item_my_parking_lot_list);
    }

    @Override
    protected void convert(ViewHolder holder, MyParkingLotBean myParkingLotBean, int i) {
        holder.setText(R.id.tv_floor, myParkingLotBean.getYFloor() + myParkingLotBean.getParkCode());
        holder.setText(R.id.tv_address, myParkingLotBean.getRoadName());
        holder.setText(R.id.tv_period, "有效期：" + myParkingLotBean.getZRentDayEnd());
        holder.setText(R.id.tv_status, myParkingLotBean.getShareStatusStr());
        holder.setTextColorRes(R.id.tv_status, "5".equals(myParkingLotBean.getShareStatus()) ? R.color.common_black_color_9 : R.color
                .color_ff4e4e);
    }
}
