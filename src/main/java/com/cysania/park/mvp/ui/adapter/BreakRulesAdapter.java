/*
 * Binds entries of the nested list type to rows, each showing a money amount, a points value, a
 * date, an action text and an area text taken from one entry.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.BreakRulesBean;
import com.dm.library.adapter.BaseViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.MoneyUtils;

import java.util.List;

public class BreakRulesAdapter extends ItemClickSupport<BreakRulesBean.ListBean> {
    public BreakRulesAdapter(Context context, List<BreakRulesBean.ListBean> data) {
        super(context, data, R.layout.break_rules_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BreakRulesBean.ListBean item, int position) {
        // The money value goes through MoneyUtils.format before the yuan unit is appended; the
        // points value only gets its unit appended.
        holder.setText(R.id.tv_amount, MoneyUtils.format(item.getMoney()) + "元");
        holder.setText(R.id.tv_score, item.getFen() + "分");
        holder.setText(R.id.tv_time, item.getDate());
        holder.setText(R.id.tv_behavior, item.getAct());
        holder.setText(R.id.tv_address, item.getArea());

    }
}
