/*
 * Fetches the detail of a parking order through ParkingOrderApi.findParkingOrderDetail. It sends
 * the order number in a fresh JSON body and returns an Observable of a RecordDetailsItem.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.RecordDetailsModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Detail of one parking record.
 */
public class ParkRecordDetailModel extends BaseModel implements RecordDetailsModel {

    public ParkRecordDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<RecordDetailsItem>> requestRecordDetails(String orderNum) {
        CommonParams params = new CommonParams();
        // orderNum is the only key, and it is passed on with no checks here.
        params.putParam("orderNum", orderNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findParkingOrderDetail(body);
    }
}
