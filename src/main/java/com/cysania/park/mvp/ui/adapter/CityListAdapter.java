/*
 * Shows service-city names and hides a row's divider where the next city's pinyin starts with a
 * different letter. As a result, dividers appear only between cities of the same letter group.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ServiceCity;
import com.dm.library.adapter.BaseViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class CityListAdapter extends ItemClickSupport<ServiceCity> {
    public CityListAdapter(Context context, List<ServiceCity> data) {
        super(context, data, R.layout.city_select_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceCity item, int position) {
        holder.setText(R.id.city_name_tv, item.getCity());
        // The last row has no successor, so its divider is left as it is. Example: "beijing"
        // followed by "changsha" compares "b" with "c" and hides the line.
        if (position < getItemCount() - 1) {
            String nextPinyin = getItem(position + 1).getPinyi();
            String currentPinyin = item.getPinyi();
            if (!currentPinyin.substring(0, 1).equals(nextPinyin.substring(0, 1))) {
                holder.setVisible(R.id.line_one, false);
            } else {
                holder.setVisible(R.id.line_one, true);
            }
        }

    }
}
