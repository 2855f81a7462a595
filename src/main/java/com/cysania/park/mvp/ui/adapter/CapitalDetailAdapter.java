/*
 * Fills each row of a fund-detail list with the order name, creation time and amount, plus a
 * payment-type label chosen from a numeric code. A known code shows its label; an empty or unknown
 * code hides the label view.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.CapitalDetailBean;
import com.dm.library.adapter.BaseViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class CapitalDetailAdapter extends ItemClickSupport<CapitalDetailBean> {

    public CapitalDetailAdapter(Context context, List<CapitalDetailBean> data) {
        super(context, data, R.layout.property_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CapitalDetailBean item, int position) {
        // TextUtils.isEmpty treats null and "" alike, so a missing pay type never reaches the
        // switch and goes straight to the hiding step at the end.
        String payType = item.getPayType();
        holder.setText(R.id.tv_property_list_item_title, item.getOrderName());
        holder.setText(R.id.tv_property_list_item_date, item.getCreateTime());
        holder.setText(R.id.tv_property_list_item_info, item.getAmount());
        if(!TextUtils.isEmpty(payType)){
            holder.setVisible(R.id.tv_pay_type,true);
            // Each matched case returns right after setting its text, which skips the reset below.
            // Codes "2" and "10" share one label, as do "7" and "9", and there is no case for "5".
            switch(payType){
                case "0":
                    holder.setText(R.id.tv_pay_type,"余额支付");
                    return;
                case "1":
                    holder.setText(R.id.tv_pay_type,"体验金支付");
                    return;
                case "2":
                    holder.setText(R.id.tv_pay_type,"微信支付");
                    return;
                case "3":
                    holder.setText(R.id.tv_pay_type,"支付宝支付");
                    return;
                case "4":
                    holder.setText(R.id.tv_pay_type,"储蓄卡支付");
                    return;
                case "6":
                    holder.setText(R.id.tv_pay_type,"现金支付");
                    return;
                case "7":
                    holder.setText(R.id.tv_pay_type,"银行卡代扣");
                    return;
                case "8":
                    holder.setText(R.id.tv_pay_type,"物业城市支付");
                    return;
                case "9":
                    holder.setText(R.id.tv_pay_type,"银行卡代扣");
                    return;
                case "10":
                    holder.setText(R.id.tv_pay_type,"微信支付");
                    return;
            }
        }
        // Reached for an empty type or an unmatched code such as "5" or "11". The text is cleared
        // as well as hidden, so a reused row keeps no earlier label.
        holder.setText(R.id.tv_pay_type,"");
        holder.setVisible(R.id.tv_pay_type,false);
    }
}
