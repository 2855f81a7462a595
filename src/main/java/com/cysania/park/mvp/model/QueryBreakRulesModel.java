/*
 * Builds JSON requests for two UserApi lookups: one for a plate-number prefix and one for the
 * violation-inquiry endpoint. Each method fills a fresh CommonParams, serializes it into a UTF-8
 * JSON body and returns the service Observable. The two calls share no state and can be made in
 * any order.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.BreakRulesModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.BreakRulesBean;
import com.cysania.park.mvp.model.entity.PlateNumPrefixBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QueryBreakRulesModel extends BaseModel implements BreakRulesModel {

    public QueryBreakRulesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<PlateNumPrefixBean>> getPlatePrefix(String prefix) {
        CommonParams params = new CommonParams();
        // The prefix is sent under the key plateNum, which is the same key the violation query
        // uses for the full plate.
        params.putParam("plateNum", prefix);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findPlateNumPrefixRequest(body);
    }

    @Override
    public Observable<Response<BreakRulesBean>> queryBreakRules(String plate,
                                                                String engineNo,
                                                                String classNo,
                                                                String city) {
        // All four values are put as given, with no emptiness checks. The city goes under cityCode
        // and the engine and class numbers go under the lower-case keys engineno and classno.
        CommonParams params = new CommonParams();
        params.putParam("plateNum", plate);
        params.putParam("engineno", engineNo);
        params.putParam("classno", classNo);
        params.putParam("cityCode", city);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findViolationInquiryRequest(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
