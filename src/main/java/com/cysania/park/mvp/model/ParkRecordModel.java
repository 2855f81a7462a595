/*
 * Loads pages of parking orders from ParkingOrderApi.findOrderInfoByStatus for the
 * ParkRecordModel2 contract. Each call posts the page number and a status filter as a UTF-8 JSON
 * body and returns the Observable unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkRecordModel2;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * All parking records of the user, one page at a time.
 */
public class ParkRecordModel extends BaseModel implements ParkRecordModel2 {

    public ParkRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<DataBean<ParkRecordBean>>> requestParkRecords(int page) {
        CommonParams params = new CommonParams();
        // The page is sent as a string, so page 1 becomes "1". It is not range-checked, so paging
        // limits are left to the caller and the server.
        params.putParam("reqPageNum", String.valueOf(page));
        // An empty status asks for every record; InParkingModel sends none for those in progress.
        params.putParam("status", "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findOrderInfoByStatus(body);
    }
}
