/*
 * Handles parking appointment requests on AppointmentOrderApi. requestFee asks findPreOrderFee for
 * the fee, submitAppointment posts to checkPreOrderPay, and payAppointment posts the same fields
 * to submitPreOrderPay. All three choose one location key from mapId or roadId, with mapId taking
 * priority. They then add the remaining fields to a fresh CommonParams sent as a UTF-8 JSON body.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.AppointmentFeeModel;
import com.cysania.park.mvp.model.api.AppointmentOrderApi;
import com.cysania.park.mvp.model.entity.AppointmentOrderFeeBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeAppointmentModel extends BaseModel implements AppointmentFeeModel {

    public MakeAppointmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<AppointmentOrderFeeBean>> requestFee(String mapId, String roadId) {
        CommonParams params = new CommonParams();
        // mapId takes priority. With mapId "M1" and roadId "R7", only mapId is sent. With mapId
        // empty, roadId "R7" goes under roadId. With both empty, neither key is added.
        if (!StringUtils.isEmpty(mapId)) {
            params.putParam("mapId", mapId);
        } else if (!StringUtils.isEmpty(roadId)) {
            params.putParam("roadId", roadId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).findPreOrderFee(body);
    }

    @Override
    public Observable<Response<String>> submitAppointment(String mapId, String roadId, String plateNum, String startTime, String shareId) {
        CommonParams params = new CommonParams();
        if (!StringUtils.isEmpty(mapId)) {
            params.putParam("mapId", mapId);
        } else if (!StringUtils.isEmpty(roadId)) {
            params.putParam("id", roadId);
        }
        params.putParam("plateNum", plateNum);
        params.putParam("startTime", startTime);
        // shareId is optional and goes out as shareNum only when non-empty; plateNum and startTime
        // are always added.
        if (!StringUtils.isEmpty(shareId)) {
            params.putParam("shareNum", shareId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).checkPreOrderPay(body);
    }

    @Override
    public Observable<Response<String>> payAppointment(String mapId, String roadId, String plateNum, String startTime, String shareId) {
        CommonParams params = new CommonParams();
        // Builds exactly the same body as submitAppointment and differs only in the endpoint, so
        // any key change must be made in both.
        if (!StringUtils.isEmpty(mapId)) {
            params.putParam("mapId", mapId);
        } else if (!StringUtils.isEmpty(roadId)) {
            params.putParam("id", roadId);
        }
        params.putParam("plateNum", plateNum);
        params.putParam("startTime", startTime);
        if (!StringUtils.isEmpty(shareId)) {
            params.putParam("shareNum", shareId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).submitPreOrderPay(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
