/*
 * Changes the share status of one shared parking spot through ShareParkingApi.updateShareStatus.
 * requestPasswordChange puts only shareNum and shareStatus into a fresh CommonParams, serializes
 * it into a UTF-8 JSON RequestBody and returns the Retrofit Observable unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.PasswordModel;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyParkingLotDetail2Model extends BaseModel implements PasswordModel {

    public MyParkingLotDetail2Model(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<String>> requestPasswordChange(String id, String shareStatus) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("shareNum", id);
        commonParams.putParam("shareStatus", shareStatus);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).updateShareStatus(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
