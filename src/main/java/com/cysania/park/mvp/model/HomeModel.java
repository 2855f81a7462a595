/*
 * Backs the home screen. Each method builds a fresh CommonParams, sends its toString text as a
 * UTF-8 JSON request body, and returns the Observable from the Retrofit service that the
 * repository manager supplies. requestHomeOrder goes to ParkingOrderApi.findOrderStatusInfo and
 * requestAdvertise goes to MainApi.findAdvList. No state is kept between calls, so they can run in
 * any order.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.HomeModel2;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.HomeOrderBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeModel extends BaseModel implements HomeModel2 {

    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<HomeOrderBean>> requestHomeOrder() {
        // No keys are added here, so the body carries only whatever CommonParams supplies by
        // itself.
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findOrderStatusInfo(body);
    }

    @Override
    public Observable<Response<DataBean<AdvertiseInfo>>> requestAdvertise(String advType) {
        CommonParams params = new CommonParams();
        // advType is passed on without any check. For example, requestAdvertise("banner") sends
        // advType "banner".
        params.putParam("advType", advType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).findAdvList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
