/*
 * Backs the BerthModel contract with two ParkingOrderApi calls keyed by berth number:
 * findCanParkBerth asks whether a berth can be used, and reportBerth creates a parking order for a
 * plate at that berth. Both return Retrofit Observables without adding any scheduling.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.BerthModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Starts parking at an on-street berth.
 */
public class ParkModel extends BaseModel implements BerthModel {

    public ParkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<FindBerthCanParkResp>> findCanParkBerth(String berthNum) {
        CommonParams params = new CommonParams();
        // Only berthNum is sent. NearModel.findBerth posts roadId and plateNumStatus as well to
        // the same findBerthCanPark endpoint.
        params.putParam("berthNum", berthNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findBerthCanPark(body);
    }

    @Override
    public Observable<Response<String>> reportBerth(String berthNum, String plateNum) {
        CommonParams params = new CommonParams();
        // berthNum and plateNum go to insertParkingOrder unchanged. Neither is checked here, so
        // empty values reach the server.
        params.putParam("berthNum", berthNum);
        params.putParam("plateNum", plateNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).insertParkingOrder(body);
    }
}
