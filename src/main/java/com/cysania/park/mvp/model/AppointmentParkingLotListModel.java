/*
 * Requests the appointment-parking lot list from ShareParkingApi.findYuParkList. The two caller
 * strings are sent under different keys, together with a fixed result cap.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingLotListModel2;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.AppointmentParkingLotListBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 预约泊车停车场列表
 */
public class AppointmentParkingLotListModel extends BaseModel implements ParkingLotListModel2 {

    public AppointmentParkingLotListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 预约泊车停车场列表
     *
     * @param lon 作为 mapId 提交
     * @param lat 作为 roadId 提交
     */
    @Override
    public Observable<Response<DataBean<AppointmentParkingLotListBean>>> requestParkingLotList(String lon, String lat) {
        CommonParams params = new CommonParams();
        // Keys are mapped by argument position, so swapping the two arguments swaps mapId and
        // roadId in the request.
        params.putParam("mapId", lon);
        params.putParam("roadId", lat);
        // No reqPageNum is sent, so this is a single request whose size is capped by the fixed
        // maxResults string "500".
        params.putParam("maxResults", "500");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).findYuParkList(body);
    }

}
