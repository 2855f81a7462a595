/*
 * Fills each withdrawal row with the same fixed amount, time, status and fee text, whatever string
 * item it is given.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class WithdrawRecordAdapter extends ItemClickSupport<String> {
    public WithdrawRecordAdapter(Context context, List<String> data) {
        super(context, data, R.layout.item_withdraw_record_list);
    }

    @Override
    protected void convert(CommonViewHolder holder, String s, int position) {
        holder.setText(R.id.tv_money,"300.00");
        holder.setText(R.id.tv_time,"2019-08-19 09:00:00");
        holder.setText(R.id.tv_status,"提现成功");
        holder.setText(R.id.tv_sxf,"(手续费 -5)");
    }
}
