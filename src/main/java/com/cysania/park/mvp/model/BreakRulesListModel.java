/*
 * Looks up status information for a single plate number. getPlateNumStatus puts the plate under
 * the key plateNum and turns the parameter set into text with CommonParams.toString. It wraps that
 * text as a UTF-8 JSON request body and passes it to the findPlateNumInfo endpoint of UserApi,
 * obtained through the inherited repository manager. The returned Observable is left for the
 * caller to subscribe to.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.PlateNumStatusModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.PlateNumStatusInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BreakRulesListModel extends BaseModel implements PlateNumStatusModel{

    public BreakRulesListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<PlateNumStatusInfo>> getPlateNumStatus(String plateNum) {
        CommonParams commonParams=new CommonParams();
        commonParams.putParam("plateNum",plateNum);
        String requestParams=commonParams.toString();
        // The body text is whatever CommonParams.toString produces; the media type only labels it
        // as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findPlateNumInfo(body);
    }
}
