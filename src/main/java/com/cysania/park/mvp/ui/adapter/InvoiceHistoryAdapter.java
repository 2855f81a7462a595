/*
 * Binds invoice history rows: the header name, the amount formatted by MoneyUtils with a 元 suffix,
 * the creation time, and a status image and bottom image chosen from the status code. Only rows
 * with status "0" show the cancel text. Clicks on it go through one shared listener, which takes
 * the row's bean from the view tag and passes it to OnInvoiceClickListener.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.MoneyUtils;

import java.util.List;

public class InvoiceHistoryAdapter extends ItemClickSupport<InvoiceHistoryBean> {
    private OnInvoiceClickListener listener;

    public InvoiceHistoryAdapter(Context context, List<InvoiceHistoryBean> datas) {
        super(context, datas, R.layout.item_invoice_history);
    }

    public void setOnInvoiceClickListener(OnInvoiceClickListener listener) {
        this.listener = listener;
    }

    /**
     * One listener serves every row; the bean comes from the tag set in convert, so no position
     * lookup is needed. Clicks are ignored while no OnInvoiceClickListener is set.
     */
    View.OnClickListener clickListener = v -> {
        if (listener != null) {
            InvoiceHistoryBean history = (InvoiceHistoryBean) v.getTag();
            listener.onInvoiceClick(v, history);
        }
    };

    @Override
    protected void convert(CommonViewHolder holder, InvoiceHistoryBean history, int position) {
        holder.setText(R.id.tv_name, history.getRiseName());
        holder.setText(R.id.tv_money, MoneyUtils.format(history.getInvoiceAmount()) + "元");
        holder.setText(R.id.tv_time, history.getCreateTime());


        TextView cancelTextView = (TextView) holder.getView(R.id.tv_cancel);
        // Hidden before the switch so a view last bound to a status "0" row does not keep the
        // cancel text; only case "0" shows it again.
        cancelTextView.setVisibility(View.GONE);
        // Each code from "0" to "4" sets both images; "1" and "2" share one bottom image, and "3"
        // and "4" share another.
        switch (history.getStatus()) {
            case "0":
                holder.setImageResource(R.id.iv_status, R.drawable.img_daikaipiao);
                holder.setImageResource(R.id.riv_bottom, R.drawable.img_fapiao1);
                cancelTextView.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.setImageResource(R.id.iv_status, R.drawable.img_shenqingzhong);
                holder.setImageResource(R.id.riv_bottom, R.drawable.img_fapiao2);
                break;
            case "2":
                holder.setImageResource(R.id.iv_status, R.drawable.img_yikaipiao);
                holder.setImageResource(R.id.riv_bottom, R.drawable.img_fapiao2);
                break;
            case "3":
                holder.setImageResource(R.id.iv_status, R.drawable.img_kaipiaoshibai);
                holder.setImageResource(R.id.riv_bottom, R.drawable.img_fapiao3);
                break;
            case "4":
                holder.setImageResource(R.id.iv_status, R.drawable.img_yiquxiao);
                holder.setImageResource(R.id.riv_bottom, R.drawable.img_fapiao3);
                break;
        }
        // The tag is reset on every bind, so a click reports the bean currently shown in the row.
        cancelTextView.setTag(history);
        cancelTextView.setOnClickListener(clickListener);
    }

    public interface OnInvoiceClickListener {
        void onInvoiceClick(View view, InvoiceHistoryBean history);
    }
}
