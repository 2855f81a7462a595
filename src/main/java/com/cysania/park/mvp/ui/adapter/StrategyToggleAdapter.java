/*
 * Shows one route strategy per row with an on/off toggle. Tapping a toggle flips that strategy in
 * the shared list, enforces that high speed (7) excludes cost (5) and avoid high speed (6), and
 * then redraws the list from the updated flags.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.StrategyStateBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.zcw.togglebutton.ToggleButton;

import java.util.List;

public class StrategyToggleAdapter extends ItemClickSupport<StrategyStateBean> {

    public StrategyToggleAdapter(Context context, List<StrategyStateBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    /**
     * Reads the strategy from the toggle's tag. For example, if 5 is on and 7 is tapped, 7 turns
     * on and 5 turns off. Tapping 7 closes 5 and 6 even when 7 itself is being switched off.
     */
    private View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            StrategyStateBean strategyStateBean = (StrategyStateBean)v.getTag();
            if (strategyStateBean.isOpen()) {
                strategyStateBean.setOpen(false);
            } else {
                strategyStateBean.setOpen(true);
            }
            int strategyCode = strategyStateBean.getStrategyCode();

            List<StrategyStateBean> dataList = getData();
            if (strategyCode == 7) {//高速
                for (StrategyStateBean bean : dataList) {
                    if (bean.getStrategyCode() == 5 || bean.getStrategyCode() == 6) {
                        bean.setOpen(false);
                    }
                }
            }
            if (strategyCode == 5 || strategyCode == 6) { //费用优先，避开高速
                for (StrategyStateBean bean : dataList) {
                    if (bean.getStrategyCode() == 7) { //高速
                        bean.setOpen(false);
                    }
                }
            }
            notifyDataSetChanged();
        }
    };

    @Override
    protected void convert(CommonViewHolder holder, StrategyStateBean strategyStateBean, int position) {
        holder.setText(R.id.strategy_name,getStrategyName(strategyStateBean.getStrategyCode()));
        // The toggle is set from the data each bind because a recycled row may still show another
        // strategy's state.
        if (strategyStateBean.isOpen()) {
            ((ToggleButton)holder.getView(R.id.tb_checked)).setToggleOn();
        } else {
            ((ToggleButton)holder.getView(R.id.tb_checked)).setToggleOff();
        }
        holder.getView(R.id.tb_checked).setOnClickListener(toggleListener);
        holder.getView(R.id.tb_checked).setTag(strategyStateBean);
    }

    /**
     * Codes 4 to 7 map to their string resources. Any other code gets an empty name.
     */
    private String getStrategyName(int strategyCode) {
        switch (strategyCode) {
            case 7:
                return context.getString(R.string.hightspeed);
            case 6:
                return context.getString(R.string.avoidhightspeed);
            case 5:
                return context.getString(R.string.cost);
            case 4:   /**躲避拥堵*/
                return context.getString(R.string.congestion);
            default: return "";
        }
    }
}
