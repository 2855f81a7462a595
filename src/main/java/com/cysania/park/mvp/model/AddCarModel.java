/*
 * Binds a vehicle to the current user. The plate number, business type and flag type go into one
 * JSON body for UserApi.insertUserBindCar, and the Observable is returned for the caller to
 * subscribe.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的绑定车辆
 */
public class AddCarModel extends BaseModel implements ReportModel {

    public AddCarModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 绑定车辆
     *
     * @param plateNum 车牌号
     * @param type     业务类型
     * @param flagType 业务口令
     */
    @Override
    public Observable<Response<String>> submitReport(String plateNum, String type, String flagType) {

        CommonParams commonParams = new CommonParams();
        // All three fields are put unconditionally, so empty or unchecked values pass through
        // exactly as given.
        commonParams.putParam("plateNum", plateNum);
        commonParams.putParam("type", type);
        commonParams.putParam("flagType", flagType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        // The String payload of the response is handed back unchanged inside the Response wrapper.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).insertUserBindCar(body);
    }

}
