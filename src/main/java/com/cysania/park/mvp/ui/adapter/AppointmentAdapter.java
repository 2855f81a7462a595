/*
 * Binds road rows for making an appointment: name, distance, address, charge description and
 * remaining fixed spaces. The bottom divider is hidden on the last row.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;
import com.dm.library.util.StringUtils;

import java.util.List;

public class AppointmentAdapter extends ItemClickSupport<RoadInfo> {

    public AppointmentAdapter(Context context, List<RoadInfo> infos) {
        super(context, infos, R.layout.item_appointment_list);
    }

    @Override
    protected void convert(ViewHolder holder, RoadInfo roadInfo, int i) {
        holder.setText(R.id.tv_name, roadInfo.getName());
        holder.setText(R.id.tv_distince, roadInfo.getDistance());
        holder.setText(R.id.tv_detail_address, roadInfo.getAddress());
        // An empty charge description is shown as "-".
        holder.setText(R.id.tv_fee, !StringUtils.isEmpty(roadInfo.getChargeDesc()) ? roadInfo.getChargeDesc() : "-");
        holder.setText(R.id.tv_empty_num, roadInfo.getTotalRemainFixedNum());
        // Visibility is set in both branches, so no row keeps a hidden divider from an earlier
        // bind.
        if (i == getItemCount()-1){
            holder.setVisible(R.id.v_bottom_line, false);
        }else {
            holder.setVisible(R.id.v_bottom_line, true);
        }
    }
}
