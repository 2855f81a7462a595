/*
 * Binds parking lot rows for appointments. A row with a share number shows floor plus park code,
 * and a row without one shows the remaining fixed-space count instead. The remark is shown as the
 * parking time, the enable label is always shown and the start time is always hidden.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.AppointmentParkingLotListBean;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;
import com.dm.library.util.StringUtils;

import java.util.List;

public class AppointmentParkingLotAdapter extends ItemClickSupport<AppointmentParkingLotListBean> {

    public AppointmentParkingLotAdapter(Context context, List<AppointmentParkingLotListBean> infos) {
        super(context, infos, R.layout.item_appointment_parking_lot_list);
    }

    @Override
    protected void convert(ViewHolder holder, AppointmentParkingLotListBean bean, int i) {
        holder.setVisible(R.id.tv_enable, true);
        // An empty share number selects the count group and hides the floor. Otherwise the floor
        // text is the floor string joined directly to the park code, with no separator.
        if (StringUtils.isEmpty(bean.getShareNum())) {
            holder.setVisible(R.id.tv_floor, false);
            holder.setVisible(R.id.g_can_appointment_num, true);
            holder.setText(R.id.tv_can_appointment_num, bean.getTotalRemainFixedNum());
        } else {
            holder.setVisible(R.id.tv_floor, true);
            holder.setText(R.id.tv_floor, bean.getYFloor() + bean.getParkCode());
            holder.setVisible(R.id.g_can_appointment_num, false);
        }
        holder.setText(R.id.tv_can_parking_time, bean.getRemark());
        holder.setVisible(R.id.tv_appointment_start_time, false);
    }
}
