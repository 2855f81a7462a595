/*
 * Binds reward rows. Each row shows a value with its unit, a reward name chosen from the reward
 * type code, and a validity line built from the validity type plus either a length and unit or a
 * start and end time.
 */
package com.cysania.park.mvp.ui.adapter;

import android.content.Context;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ActRuleRewardBean;
import com.dm.library.adapter.CommonViewHolder;
import com.dm.library.adapter.ItemClickSupport;

import java.util.List;

public class RecommendRedPackageAdapter extends ItemClickSupport<ActRuleRewardBean.ActRuleRewardListBean> {

    public RecommendRedPackageAdapter(Context context, List<ActRuleRewardBean.ActRuleRewardListBean> data) {
        super(context, data, R.layout.item_recommend_redpackage);
    }

    @Override
    protected void convert(CommonViewHolder holder, ActRuleRewardBean.ActRuleRewardListBean actRuleRewardListBean, int position) {
        String rewardValue = actRuleRewardListBean.getRewardValue();
        String rewardName = "";
        if ("5".equals(actRuleRewardListBean.getRewardType())) {
            // Type "5" shows the value's text before the first dot, so "3.00" becomes "3", with
            // the unit 次; every other type shows the value as given with 元.
            holder.setText(R.id.txtTimes, rewardValue.split("\\.")[0]);
            holder.setText(R.id.txtUnit, "次");
            rewardName = "免费停车券";
        } else {
            holder.setText(R.id.txtTimes, rewardValue);
            holder.setText(R.id.txtUnit, "元");
            if ("0".equals(actRuleRewardListBean.getRewardType())) {
                rewardName = "代金券";
            } else if ("1".equals(actRuleRewardListBean.getRewardType())) {
                rewardName = "固定现金奖励";
            } else if ("2".equals(actRuleRewardListBean.getRewardType())) {
                rewardName = "系数现金奖励";
            } else if ("3".equals(actRuleRewardListBean.getRewardType())) {
                rewardName = "折扣券";
            } else {
                // Any type code other than "0" to "3" (and "5", handled above) gets this last
                // name.
                rewardName = "体验金";
            }
        }
        holder.setText(R.id.txtName, rewardName);
        String quixian = "";
        // Validity type "0" is a length: 0 means unlimited; otherwise the unit is days when
        // validityUnit is "0" and months otherwise, so 7 with unit "0" gives "有效期：7天". Any other
        // type shows startTime~endTime.
        if ("0".equals(actRuleRewardListBean.getValidityType())) {
            if (actRuleRewardListBean.getValidity() == 0) {
                quixian = "有效期：" + "无限制";
            } else {
                if ("0".equals(actRuleRewardListBean.getValidityUnit())) {
                    quixian = "有效期：" + actRuleRewardListBean.getValidity() + "天";
                } else {
                    quixian = "有效期：" + actRuleRewardListBean.getValidity() + "月";
                }
            }
        } else {
            quixian = "有效期：" + actRuleRewardListBean.getStartTime() + "~" + actRuleRewardListBean.getEndTime();
        }
        holder.setText(R.id.txtQixian, quixian);
    }
}
