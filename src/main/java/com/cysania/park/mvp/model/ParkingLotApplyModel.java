/*
 * Posts a parking lot application to ShareParkingApi.insertParkingLotApply. The body carries the
 * location, the lot and applicant details, the property contact and a remark, all as strings in
 * one JSON body. Nothing is validated here, so any rule about required fields is left to the
 * caller or the server.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingOrderSubmitModel2;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Applies for a parking lot that is not in the system yet.
 */
public class ParkingLotApplyModel extends BaseModel implements ParkingOrderSubmitModel2 {

    public ParkingLotApplyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<String>> requestSubmitParking(String longitude, String latitude, String address, String parkName, String userName, String phone, String propertyName, String propertyPhone, String remark) {
        CommonParams params = new CommonParams();
        // The coordinates arrive as strings and are sent unconverted. NearModel.searchRoads, by
        // contrast, formats doubles with String.valueOf.
        params.putParam("longitude", longitude);
        params.putParam("latitude", latitude);
        params.putParam("address", address);
        params.putParam("parkName", parkName);
        params.putParam("userName", userName);
        params.putParam("phone", phone);
        params.putParam("propertyName", propertyName);
        params.putParam("propertyPhone", propertyPhone);
        // remark is put in as given, including when it is empty, along with every other field.
        params.putParam("remark", remark);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).insertParkingLotApply(body);
    }
}
