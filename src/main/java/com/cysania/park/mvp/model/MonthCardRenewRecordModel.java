/*
 * Pages through month card renewal records from ParkingOrderApi. Each call sends the page number
 * with status fixed at "1" in a fresh UTF-8 JSON body and returns the Retrofit Observable of a
 * paged DataBean unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.MonthCardRenewRecordModel2;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MonthCardRenewRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MonthCardRenewRecordModel extends BaseModel implements MonthCardRenewRecordModel2 {

    public MonthCardRenewRecordModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<DataBean<MonthCardRenewRecordBean>>> getMonthCardRenewRecords(int pagination) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("reqPageNum", String.valueOf(pagination));
        commonParams.putParam("status", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).getMonthCardRenewRecords(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
