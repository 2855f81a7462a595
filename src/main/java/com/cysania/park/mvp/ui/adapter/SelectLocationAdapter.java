/*
 * Binds a single-choice location list: each POI row shows its title and address, and the check
 * mark appears only on the row at selectedPosition, which starts at the first row.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.cysania.park.R;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class SelectLocationAdapter extends ItemClickSupport<PoiItem> {
    private int selectedPosition = 0;

    public SelectLocationAdapter(Context context, List<PoiItem> list) {
        super(context, list, R.layout.item_select_location);
    }

    @Override
    protected void convert(CommonViewHolder holder, PoiItem item, int position) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_address, item.getAdName() + item.getSnippet());
        // Unchecked rows use INVISIBLE, so the mark keeps its space.
        holder.getView(R.id.iv_checked).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only stores the index; the check marks change the next time rows are bound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
