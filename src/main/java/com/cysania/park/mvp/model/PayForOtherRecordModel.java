/*
 * Serves the PayForOtherModel contract with two UserApi calls: a paged list of pay-for-others
 * records filtered by plate, and an update that ends one record by id. Both post a fresh JSON body
 * and return the Retrofit Observable for the caller to subscribe to.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.PayForOtherModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.PayForOtherRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Pay-for-others records: list by plate number and end one.
 */
public class PayForOtherRecordModel extends BaseModel implements PayForOtherModel {

    public PayForOtherRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<DataBean<PayForOtherRecordBean>>> getPayForOtherRecords(int page, String plateNum) {
        CommonParams params = new CommonParams();
        // The page goes as a string, so 3 becomes "3", and it is sent alongside plateNum. How an
        // empty plate filter is treated is up to the server.
        params.putParam("reqPageNum", String.valueOf(page));
        params.putParam("plateNum", plateNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findUserApplyPayRecordList(body);
    }

    @Override
    public Observable<Response<String>> deletePayForOtherRecord(String id) {
        CommonParams params = new CommonParams();
        // Only the record id is sent. The request goes to updateUserApplyPayRecord, so the record
        // is ended through an update endpoint.
        params.putParam("id", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserApplyPayRecord(body);
    }
}
