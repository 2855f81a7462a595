/*
 * Fetches the rent guide from ShareParkingApi.findShareRentGuide and returns it as an Observable
 * of ParkingLotRentGuideBean, without adding scheduling or error handling.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.RentGuideModel;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.ParkingLotRentGuideBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The guide to renting out a parking space.
 */
public class ParkingLotRentGuideModel extends BaseModel implements RentGuideModel {

    public ParkingLotRentGuideModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<ParkingLotRentGuideBean>> getRentGuide() {
        // No fields are added, yet a body is still built and posted, because the service method
        // takes a RequestBody like every other call here.
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).findShareRentGuide(body);
    }
}
