/*
 * Fetches promotion data through UserApi: the reward rules of the promotion activity, the
 * recommendation list and the promotion settings for a given type. Each method builds a new
 * CommonParams, serializes it to a UTF-8 JSON body and returns the service Observable. The three
 * calls are independent and hold no shared state.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.ActRuleRewardBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.Recommendation;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecommendationModel extends BaseModel implements PromotionModel {

    public RecommendationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<List<ActRuleRewardBean>>> requestRewardRules() {
        // Both this request and requestRecommendation add no parameters of their own; they send
        // only the serialized empty CommonParams.
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findPromActivity(body);
    }

    @Override
    public Observable<Response<DataBean<Recommendation>>> requestRecommendation() {
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findPromList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<PromSetting>> requestPromotion(String type) {
        CommonParams params = new CommonParams();
        // The type string is forwarded unchanged, so its valid values are whatever the
        // findPromSetting endpoint accepts.
        params.putParam("type", type);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findPromSetting(body);
    }
}
