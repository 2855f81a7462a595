/*
 * Shows recharge amounts as selectable RechargeRuleView cells, optionally with a reward amount. A
 * tap marks the matching rule as checked, notifies the RuleCheckListener and redraws the list;
 * clearChecked unchecks every rule. The checked flag lives on the data items, and convert copies
 * it onto each view.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.event.RechargeRuleBean;
import com.cysania.park.mvp.ui.widget.RechargeRuleView;
import com.dm.library.adapter.BaseViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.StringUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeRuleAdapter extends ItemClickSupport<RechargeRuleBean> {
    /**
     * 是否显示奖励
     */
    private boolean showReward;

    public RechargeRuleAdapter(Context context, List<RechargeRuleBean> data, int layoutRes) {
        super(context, data, layoutRes);
    }

    /**
     * 规则点击监听
     */
    private RuleCheckListener checkListener;

    public interface RuleCheckListener {
        void onRuleChecked(RechargeRuleBean data);
    }

    public void setCheckListener(RuleCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * One listener is shared by all cells and finds its item through the view tag set in convert.
     * Every rule is unchecked first, then each rule with the same value as the tapped one is
     * checked, so duplicate values end up checked together.
     */
    private View.OnClickListener ruleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RechargeRuleBean bean = (RechargeRuleBean) v.getTag();
            List<RechargeRuleBean> datas = getData();
            for (RechargeRuleBean ruleBean : datas) {
                ruleBean.setChecked(false);
                if (ruleBean.getRuleVal().equals(bean.getRuleVal()))
                    ruleBean.setChecked(true);
            }
            if(checkListener!=null){
                checkListener.onRuleChecked(bean);
            }
            // The redraw comes after the callback so that each cell picks up its new checked state
            // in convert.
            notifyDataSetChanged();
        }
    };

    @Override
    protected void convert(BaseViewHolder holder, RechargeRuleBean item, int position) {
        RechargeRuleView rv = holder.getView(R.id.rechargeRuleView);
        rv.setAmount(item.getRuleVal());
        // With rewards on, an empty reward value makes the reward text INVISIBLE, so the cell
        // keeps its size. With rewards off, the cell is set to 40dp tall and the reward text is
        // removed.
        if (showReward) {
            if (!StringUtils.isEmpty(item.getRewardVal())) {
                rv.setRewardAmount(item.getRewardVal());
            } else {
                rv.setRewardAmountVisibility(View.INVISIBLE);
            }
        } else {
            rv.setHeight(AutoSizeUtils.dp2px(context, 40));
            rv.setRewardAmountVisibility(View.GONE);
        }

        // The tag lets the shared ruleClickListener recover this row's item when the cell is
        // tapped.
        rv.setTag(item);
        rv.setOnClickListener(ruleClickListener);
        rv.setChecked(item.isChecked());
    }


    public void setShowReward(boolean isShowReward){
        this.showReward = isShowReward;
    }

    public void clearChecked() {
        for (RechargeRuleBean ruleBean : getData()) {
            ruleBean.setChecked(false);
        }
        notifyDataSetChanged();
    }
}
