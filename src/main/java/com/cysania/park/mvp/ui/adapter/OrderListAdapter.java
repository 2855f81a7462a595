/*
 * Renders reservation orders: a location line, the road name, a status label with its colour, and
 * a time whose caption and source depend on the status. The divider under the final row is hidden.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.dm.library.adapter.BaseViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class OrderListAdapter extends ItemClickSupport<AppointmentOrderListBean> {


    public OrderListAdapter(Context context, List<AppointmentOrderListBean> data) {
        super(context, data, R.layout.item_parking_lot_order_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppointmentOrderListBean item, int position) {
        // Floor and park code are joined with no separator between them.
        holder.setText(R.id.tv_floor, item.getyFloor()+item.getParkCode());
        holder.setText(R.id.tv_address, item.getRoadName());
        TextView tvStatus = holder.getView(R.id.tv_status);

        // Each status code picks its own timestamp. Codes "0", "3" and "4" use the creation time.
        // Code "1" shows the record's creation time as the entry time, "2" shows the cancel time,
        // and "5" shows the record end time as the exit time. A code outside "0"–"5" matches no
        // case and leaves the status and time views untouched.
        switch (item.getStatus()) {
            case "0"://预约
                tvStatus.setText("已预约");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_ff6666));
                holder.setText(R.id.tv_time_title, "下单时间：");
                holder.setText(R.id.tv_time, item.getCreateTime());
                break;
            case "1"://停车中
                tvStatus.setText("停车中");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_71d467));
                holder.setText(R.id.tv_time_title, "入场时间：");
                holder.setText(R.id.tv_time, item.getRecordCreateTime());
                break;
            case "2"://取消
                tvStatus.setText("已取消");
                tvStatus.setTextColor(context.getResources().getColor(R.color.common_black_color_6));
                holder.setText(R.id.tv_time_title, "取消时间：");
                holder.setText(R.id.tv_time, item.getCancelTime());
                break;
            case "3"://支付中
                tvStatus.setText("支付中");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_71d467));
                holder.setText(R.id.tv_time_title, "下单时间：");
                holder.setText(R.id.tv_time,item.getCreateTime());
                break;
            case "4"://支付失败
                tvStatus.setText("支付失败");
                tvStatus.setTextColor(context.getResources().getColor(R.color.common_black_color_6));
                holder.setText(R.id.tv_time_title, "下单时间：");
                holder.setText(R.id.tv_time,item.getCreateTime());
                break;
            case "5"://完成
                tvStatus.setText("已完成");
                tvStatus.setTextColor(context.getResources().getColor(R.color.main_color));
                holder.setText(R.id.tv_time_title, "离场时间：");
                holder.setText(R.id.tv_time, item.getRecordEndTime());
                break;
        }
        // Only the last position (getItemCount() - 1) loses its divider. Every other row turns the
        // divider back on, which matters when views are reused.
        if (position == getItemCount() - 1) {
            holder.setVisible(R.id.v_line, false);
        } else {
            holder.setVisible(R.id.v_line, true);
        }

    }
}
