/*
 * Binds shareable parking rows with road name and reported road name. The unavailable label shows
 * whenever roadStatus is not 0, and status 0 hides it.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;

import java.util.List;

/**
 * 可共泊停车场
 */
public class ShareParkingAdapter extends ItemClickSupport<ShareParkingBean> {

    public ShareParkingAdapter(Context context, List<ShareParkingBean> infos) {
        super(context, infos, R.layout.item_parking_list);
    }

    @Override
    protected void convert(ViewHolder holder, ShareParkingBean bean, int i) {
        holder.setText(R.id.tv_name, bean.getRoadName());
        holder.setText(R.id.tv_address, bean.getReportRoadName());
        holder.setVisible(R.id.tv_un_enable, bean.getRoadStatus() != 0);
    }
}
