/*
 * Shows one income entry per row: space code, time and amount with a leading plus sign.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.MyIncomeBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class MyIncomeAdapter extends ItemClickSupport<MyIncomeBean.ItemBean> {
    public MyIncomeAdapter(Context context, List<MyIncomeBean.ItemBean> data) {
        super(context,data,R.layout.item_my_income);
    }

    @Override
    protected void convert(CommonViewHolder holder, MyIncomeBean.ItemBean itemBean, int position) {
        // Floor and park code are joined with no separator.
        holder.setText(R.id.tv_number,"车位编号：" + itemBean.getYFloor() + itemBean.getParkCode());
        holder.setText(R.id.tv_time,itemBean.getCreateTime());
        holder.setText(R.id.tv_money,"+" + itemBean.getAmountIn());
    }
}
