/*
 * Binds orders waiting for an invoice to rows grouped by month, with a month header on the first
 * row of each group and no divider on its last row. The header and divider are decided by
 * comparing each order with the rows before and after it, so a month's orders must sit next to
 * each other in the list. The select checkbox reports taps through its own listener, separate from
 * the row listener inherited from ItemClickSupport.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.WaitInvoiceParkingOrderBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class WaitInvoiceOrderAdapter extends ItemClickSupport<WaitInvoiceParkingOrderBean> {

    public WaitInvoiceOrderAdapter(Context context, List<WaitInvoiceParkingOrderBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(CommonViewHolder holder, WaitInvoiceParkingOrderBean waitInvoiceParkingOrderBean, final int position) {
        // This is reset on every bind because holders are reused, and a recycled row may still
        // have its divider hidden.
        holder.setVisible(R.id.v_bottom_line,true);
        // The first row always opens a group, so it shows the month alone.
        if (position == 0) {
            holder.setVisible(R.id.tv_month,true);
            holder.setText(R.id.tv_month,context.getString(R.string.data_month,waitInvoiceParkingOrderBean.getMonth()));
        } else {
            WaitInvoiceParkingOrderBean waitInvoiceParkingOrderBean1 = getItem(position-1);
            if (waitInvoiceParkingOrderBean.getMonth().equals(waitInvoiceParkingOrderBean1.getMonth())) {
                holder.setVisible(R.id.tv_month,false);
            } else {
                holder.setVisible(R.id.tv_month,true);
                // For example, if the previous row is from another month of the same year, the
                // header uses data_month with the month only; if it is from another year, the
                // header uses data_year_month with both.
                if (waitInvoiceParkingOrderBean.getYear().equals(waitInvoiceParkingOrderBean1.getYear())) { //年份相同
                    holder.setText(R.id.tv_month,context.getString(R.string.data_month,waitInvoiceParkingOrderBean.getMonth()));
                } else {
                    holder.setText(R.id.tv_month,context.getString(R.string.data_year_month,waitInvoiceParkingOrderBean.getYear(),waitInvoiceParkingOrderBean.getMonth()));
                }
            }
            // The divider is hidden only when a next row exists and is in another month, so the
            // list's final row keeps its divider.
            if (getItemCount() > position + 1) {
                WaitInvoiceParkingOrderBean waitInvoiceParkingOrderBean2 = getItem(position+1);
                if (!waitInvoiceParkingOrderBean.getMonth().equals(waitInvoiceParkingOrderBean2.getMonth())) {
                    holder.setVisible(R.id.v_bottom_line,false);
                }
            }
        }


        CheckedTextView checkedTextView = (CheckedTextView) holder.getView(R.id.ctv_select);
        checkedTextView.setChecked(waitInvoiceParkingOrderBean.isSelected());
        // The tap reports the position captured at bind time, and only to a listener given through
        // setListener.
        checkedTextView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v,position);
            }
        });

        holder.setVisible(R.id.dtv_park_no,false);
        holder.setText(R.id.dtv_park_name,waitInvoiceParkingOrderBean.getRoadName());
        holder.setText(R.id.txt_plate_number,waitInvoiceParkingOrderBean.getPlateNum());
        holder.setText(R.id.txt_start_time,context.getString(R.string.shiru,waitInvoiceParkingOrderBean.getIntoTime()));
        holder.setText(R.id.txt_end_time,context.getString(R.string.shili,waitInvoiceParkingOrderBean.getLeaveTime()));
        // The amount goes into money_yuan as the order holds it, with no rounding.
        holder.setText(R.id.txt_amount,context.getString(R.string.money_yuan,waitInvoiceParkingOrderBean.getActualAmount()));





    }
    public interface OnItemClickListener {
        void onItemClick(View v,int position);
    }


}
