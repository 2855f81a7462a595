/*
 * Requests the stored vehicle pictures for one parking record from
 * ParkingOrderApi.findParkingRecordPic, keyed by parking number. It returns the service
 * Observable, and onDestroy only defers to BaseModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.CarImagesModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.CarImagesBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShowCarImagesModel extends BaseModel implements CarImagesModel {

    public ShowCarImagesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<CarImagesBean>> requestCarImages(String parkingNum) {
        CommonParams params = new CommonParams();
        // parkingNum is put without any null or empty check, so whatever the caller passes is
        // serialized into the request.
        params.putParam("parkingNum", parkingNum);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findParkingRecordPic(body);
    }
}
