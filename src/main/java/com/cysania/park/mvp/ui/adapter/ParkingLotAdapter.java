/*
 * Binds parking lot rows, putting the road name in the name field and the reported road name in
 * the address field.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ParkingLotInfoBean;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;

import java.util.List;

public class ParkingLotAdapter extends ItemClickSupport<ParkingLotInfoBean> {

    public ParkingLotAdapter(Context context, List<ParkingLotInfoBean> infos) {
        super(context, infos, R.layout.item_parking_lot_list);
    }

    @Override
    protected void convert(ViewHolder holder, ParkingLotInfoBean lotInfoBean, int i) {
        holder.setText(R.id.tv_name, lotInfoBean.getRoadName());
        holder.setText(R.id.tv_address, lotInfoBean.getReportRoadName());
    }
}
