/*
 * Binds appointment order rows with road name, plate number and a status label. The label's text,
 * color and date field are chosen from the status code string. Code "2" shows the cancel time
 * under a cancel heading, and the other known codes show the creation time. The divider is hidden
 * on the last row.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.adapter.ViewHolder;

import java.util.List;

public class AppointOrderAdapter extends ItemClickSupport<AppointmentOrderListBean> {

    public AppointOrderAdapter(Context context, List<AppointmentOrderListBean> infos) {
        super(context, infos, R.layout.item_appoint_order_list);
    }

    @Override
    protected void convert(ViewHolder holder, AppointmentOrderListBean bean, int i) {
        holder.setText(R.id.txtRoadName, bean.getRoadName());
        holder.setText(R.id.txtPlateNum, bean.getPlateNum());
        TextView t = (TextView) holder.getView(R.id.txtStatus);
        // A switch on a String throws NullPointerException when the status is null. An unknown
        // code leaves the status text, color and date views showing whatever they held before.
        switch (bean.getStatus()) {
            case "0":
                t.setText("已预约");
                t.setTextColor(context.getResources().getColor(R.color.color_ff6666));
                holder.setText(R.id.txtDateTitle, "下单时间：");
                holder.setText(R.id.txtDate, bean.getCreateTime());
                break;
            case "1":
                t.setText("已完成");
                t.setTextColor(context.getResources().getColor(R.color.main_color));
                holder.setText(R.id.txtDateTitle, "下单时间：");
                holder.setText(R.id.txtDate, bean.getCreateTime());
                break;
            case "2":
                t.setText("已取消");
                t.setTextColor(context.getResources().getColor(R.color.common_black_color_6));
                holder.setText(R.id.txtDateTitle, "取消时间：");
                holder.setText(R.id.txtDate, bean.getCancelTime());
                break;
            case "3":
                t.setText("支付中");
                t.setTextColor(context.getResources().getColor(R.color.color_71d467));
                holder.setText(R.id.txtDateTitle, "下单时间：");
                holder.setText(R.id.txtDate, bean.getCreateTime());
                break;
            case "4":
                t.setText("预约失败");
                t.setTextColor(context.getResources().getColor(R.color.common_black_color_6));
                holder.setText(R.id.txtDateTitle, "下单时间：");
                holder.setText(R.id.txtDate, bean.getCreateTime());
                break;
        }
        // The divider is set both ways, so a view hidden for the last row does not stay hidden
        // when it is later bound to another position.
        if (i == getItemCount() - 1) {
            holder.setVisible(R.id.v_line, false);
        } else {
            holder.setVisible(R.id.v_line, true);
        }
    }
}
