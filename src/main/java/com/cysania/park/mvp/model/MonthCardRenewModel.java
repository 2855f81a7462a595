/*
 * Creates a month card renewal order through ParkingOrderApi. All six arguments are copied into
 * CommonParams without checks, serialized into a UTF-8 JSON RequestBody, and the Retrofit
 * Observable carrying a MonthCardRenewOrderRespBean is returned unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.MonthCardRenewModel2;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.MonthCardRenewOrderRespBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MonthCardRenewModel extends BaseModel implements MonthCardRenewModel2 {

    public MonthCardRenewModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<MonthCardRenewOrderRespBean>> createMonthCardRenewOrder(String carNumber, String roadId, String pricePerOrder, String period, String monthCardId, String orderType) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("plateNum", carNumber);
        commonParams.putParam("roadId", roadId);
        commonParams.putParam("amount", pricePerOrder);
        commonParams.putParam("period", period);
        commonParams.putParam("monthCardId", monthCardId);
        commonParams.putParam("orderType", orderType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).createMonthCardRenewOrder(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
