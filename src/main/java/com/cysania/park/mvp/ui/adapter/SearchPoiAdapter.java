/*
 * Binds POI search results, showing the title, the area name joined directly to the snippet, and a
 * formatted distance when it is known and display is enabled.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.cysania.park.R;
import com.cysania.park.app.utils.MapUtils;
import com.dm.library.adapter.QuickAdapter;

public class SearchPoiAdapter extends QuickAdapter<PoiItem> {

    boolean showDistance = true;

    public SearchPoiAdapter(Context context) {
        super(context, R.layout.search_poi_list_item);
    }

    @Override
    public void convert(QuickAdapter<PoiItem>.Holder holder, PoiItem item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_address, item.getAdName() + item.getSnippet());
        // The distance is left blank when it is -1 or when showDistance is false.
        holder.setText(R.id.tv_distince, item.getDistance() != -1 && showDistance ?
                MapUtils.formatDistance(item.getDistance()) : "");
    }

    /**
     * Does not refresh the list; the change appears the next time rows are bound.
     */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }
}
