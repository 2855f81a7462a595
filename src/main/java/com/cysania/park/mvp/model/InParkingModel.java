/*
 * Data layer for the parking-record list, working through ParkingOrderApi. requestParkRecordPage
 * fetches one page of orders, and requestRecordDelete posts an order number to
 * updateOrderFrontStatus. Each call builds a new CommonParams, sends its toString as a UTF-8 JSON
 * body and returns the Observable; nothing is shared between calls.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkRecordPageModel;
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

public class InParkingModel extends BaseModel implements ParkRecordPageModel {

    public InParkingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<DataBean<ParkRecordBean>>> requestParkRecordPage(int pageNum, boolean isParking) {
        CommonParams params = new CommonParams();
        // pageNum is sent as text, so page 3 becomes reqPageNum "3". No range check is made, so 0
        // or negative values go through unchanged.
        params.putParam("reqPageNum", String.valueOf(pageNum));
        // The status key is added only when isParking is true. requestParkRecordPage(1, true)
        // sends reqPageNum "1" and status "2", while (1, false) sends reqPageNum "1" alone.
        if (isParking) {
            params.putParam("status", "2");
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findOrderInfoByStatus(body);
    }

    @Override
    public Observable<Response<String>> requestRecordDelete(String orderNum) {
        CommonParams params = new CommonParams();
        // orderNum is the only key, so the record is identified by it alone. The request goes to
        // updateOrderFrontStatus and the response carries a String.
        params.putParam("orderNum", orderNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).updateOrderFrontStatus(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
