/*
 * Binds the rows of an invoice order list using the item_invoice_order layout.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.InvoiceOrderRecordBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class InvoiceOrderAdapter extends ItemClickSupport<InvoiceOrderRecordBean> {
    public InvoiceOrderAdapter(Context context, List<InvoiceOrderRecordBean> datas) {
        super(context, datas, R.layout.item_invoice_order);
    }

    @Override
    protected void convert(CommonViewHolder holder, InvoiceOrderRecordBean invoiceOrderRecordBean, int position) {
        // Every row gets the same fixed park name, plate, times and amount; neither the bean nor
        // the position is read. The times and the amount are formatted through the string
        // resources shiru, shili and money_yuan with the inherited context.
        holder.setText(R.id.dtv_park_name, "新华路22号");
        holder.setText(R.id.txt_plate_number, "粤B235689");
        holder.setText(R.id.txt_start_time, context.getString(R.string.shiru, "2018-10-15 10:30:00"));
        holder.setText(R.id.txt_end_time, context.getString(R.string.shili, "2018-10-15 11:30:00"));
        holder.setText(R.id.txt_amount, context.getString(R.string.money_yuan, "100.00"));
    }
}
