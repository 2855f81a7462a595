/*
 * View contract that shows a list of recommendations and a list of reward rule entries nested in
 * ActRuleRewardBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ActRuleRewardBean;
import com.cysania.park.mvp.model.entity.Recommendation;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface RecommendationView extends IView{
    void showRecommendations(List<Recommendation> body);

    void showRewardRules(List<ActRuleRewardBean.ActRuleRewardListBean> actRuleRewardListBeen);
}
