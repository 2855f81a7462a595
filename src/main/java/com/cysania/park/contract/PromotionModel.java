/*
 * Model contract for promotion data: settings for a user id, recommendations wrapped in DataBean,
 * and reward rules as a plain list, each returned as an Observable of Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ActRuleRewardBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.Recommendation;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface PromotionModel extends IModel{
    Observable<Response<PromSetting>> requestPromotion(String uid);

    Observable<Response<DataBean<Recommendation>>> requestRecommendation();

    /**
     * Reward rules come as a List directly, not inside a DataBean like the recommendations.
     */
    Observable<Response<List<ActRuleRewardBean>>> requestRewardRules();
}
