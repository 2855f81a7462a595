/*
 * Binds rows of a road and parking lot list. Each row shows the name, the charge description, an
 * empty-space label and count, a formatted distance, and either a road icon or an appointment tag
 * depending on road type. A go-here button reports the row's RoadInfo to OnRoadClickListener, and
 * the last row hides its divider.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoadListAdapter extends ItemClickSupport<RoadInfo> {
    private OnRoadClickListener listener;

    public RoadListAdapter(Context context) {
        // Without a list, the adapter starts with an empty ArrayList.
        this(context, new ArrayList<>());
    }

    public RoadListAdapter(Context context, List<RoadInfo> list) {
        super(context, list, R.layout.road_info_item);
    }

    public void setOnRoadClickListener(OnRoadClickListener listener) {
        this.listener = listener;
    }

    /**
     * One instance is shared by all rows. It reads the row position from the clicked view's tag,
     * which convert passes when it attaches the listener, and looks up the item at click time.
     */
    private View.OnClickListener goHereClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            RoadInfo info = getItem(position);
            if (listener != null) {
                listener.onRoadClick(v, info);
            }
        }
    };

    @Override
    protected void convert(CommonViewHolder holder, RoadInfo info, int position) {
        holder.setText(R.id.dtv_n_p_l_road_name, info.getName());
        holder.setText(R.id.dtv_charge_desc, info.getChargeDesc());
        String lab = "";
        String count = "";
        // POI 不显示空余停车位
        if (!StringUtils.isEmpty(info.getId()) && info.getId().startsWith("POI_ID")) {
            lab = "空车位以实际为准";
            count = "";
        } else {
            lab = "空车位：";
            count = info.getEmptyCount();
        }
        holder.setText(R.id.dtv_n_p_l_empty_count_lab, lab);
        holder.setText(R.id.dtv_n_p_l_empty_count, count);

        // The distance must be an integer string, because Integer.parseInt throws
        // NumberFormatException on null or non-numeric text.
        holder.setText(R.id.dtv_n_p_l_distance, MapUtils.formatDistance(Integer.parseInt(info.getDistance())));
        // Road type "2" hides the road icon and shows the appointment tag only when isCanOrder is
        // "1"; every other type shows the icon and never the tag.
        if ("2".equals(info.getRoadType())) {
            holder.setVisible(R.id.iv_road, false);
            if ("1".equals(info.getIsCanOrder())) {
                holder.setVisible(R.id.tv_can_appointment_tag, true);
            } else {
                holder.setVisible(R.id.tv_can_appointment_tag, false);
            }
        } else {
            holder.setVisible(R.id.iv_road, true);
            holder.setVisible(R.id.tv_can_appointment_tag, false);
        }
        holder.setOnClickListener(R.id.iv_n_p_l_goto_here, goHereClickListener, position);
        // On the last row the divider is made INVISIBLE, so it keeps its space; other rows set it
        // visible again, because their views may have been last bound as the last row.
        if (position == getItemCount() - 1) {
            holder.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            holder.setVisible(R.id.v_line, true);
        }
    }

    public interface OnRoadClickListener {
        void onRoadClick(View view, RoadInfo info);
    }
}
