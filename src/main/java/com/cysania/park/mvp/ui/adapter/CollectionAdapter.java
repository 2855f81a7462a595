/*
 * Binds saved-place rows with name, charge description and distance from the position given to
 * setPosition. The distance stays "-" until a position is set and the item has a location with at
 * least two comma-separated parts.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.app.location.DistanceCalculator;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;

import java.util.List;

public class CollectionAdapter extends ItemClickSupport<CollectionBean> {
    /**
     * This is null until setPosition is called, and it is read on every bind.
     */
    private PositionEntity position;

    public CollectionAdapter(Context context, List<CollectionBean> infos) {
        super(context, infos, R.layout.item_my_mark_list);
    }


    @Override
    protected void convert(ViewHolder holder, CollectionBean collectResultBean, int position) {
        holder.setText(R.id.tv_name, collectResultBean.getName());
        holder.setText(R.id.tv_price, collectResultBean.getChargeDesc());
        String distance = "-";
        // "-" is written before any early return, so a row whose location is missing or too short
        // shows "-" rather than an older distance.
        holder.setText(R.id.tv_distance, distance);
        if (this.position != null) {
            if (collectResultBean.getLocation() == null) {
                return;
            }
            // The location is read as "longitude,latitude", with the first part used as longitude.
            // A part that is not numeric makes Double.valueOf throw NumberFormatException.
            String[] split = collectResultBean.getLocation().split(",");
            if (split.length <= 1) {
                return;
            }
            double longitude = Double.valueOf(split[0]);
            double latitude = Double.valueOf(split[1]);
            int dis = distanceFromPosition(latitude, longitude);
            distance = MapUtils.formatDistance(dis);
        }
        holder.setText(R.id.tv_distance, distance);

    }

    public void setPosition(PositionEntity position) {
        this.position = position;
    }

    /**
     * Only called after convert has checked that position is not null. The calculator's result is
     * cast to int, which drops the fraction, so 152.9 becomes 152 before formatting.
     */
    private int distanceFromPosition(double latitude, double longitude) {
        DistanceCalculator calculator = DistanceCalculator.getInstance();
        return (int) calculator.calculateDistance(position.latitude, position.longitude, latitude, longitude);
    }
}
