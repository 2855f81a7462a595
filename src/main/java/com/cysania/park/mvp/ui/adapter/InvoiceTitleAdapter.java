/*
 * Shows an invoice title per row. The second line switches between tax number and phone depending
 * on the title's type.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class InvoiceTitleAdapter extends ItemClickSupport<InvoiceTitleBean> {

    public InvoiceTitleAdapter(Context context, List<InvoiceTitleBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }




    @Override
    protected void convert(CommonViewHolder holder, InvoiceTitleBean invoiceTitleBean, int position) {
        holder.setText(R.id.tv_name,invoiceTitleBean.getRiseName());
        String num = null;
        // Rise type "1" shows the tax number with label 税号：. Every other type, including null,
        // shows the phone with 手机：.
        if ("1".equals(invoiceTitleBean.getRiseType())) {
            holder.setText(R.id.tv_descr,"税号：");
            num = invoiceTitleBean.getDutyNum();

        } else {
            holder.setText(R.id.tv_descr,"手机：");
            num = invoiceTitleBean.getPhone();
        }
        holder.setText(R.id.tv_content,num);
    }
}
