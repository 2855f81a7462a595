/*
 * Handles payment requests for an appointment on AppointmentOrderApi. requestWechatPay posts to
 * submitPreOrderPay, and requestWechatOrder posts to insertPreOrderPay and returns a
 * WechatOrderBean. Both build the same key set in a fresh CommonParams: one location key taken
 * from mapId or roadId, plus plateNum, startTime and payType. Optional password and shareNum keys
 * follow, and the result is sent as a UTF-8 JSON body.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.WechatPayModel2;
import com.cysania.park.mvp.model.api.AppointmentOrderApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.dm.library.util.CryptoUtils;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeAppointmentPayModel extends BaseModel implements WechatPayModel2 {

    public MakeAppointmentPayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<String>> requestWechatPay(String mapId, String roadId, String plateNum, String startTime, String payType, String password, String shareId) {
        CommonParams params = new CommonParams();
        // As in MakeAppointmentModel, a non-empty mapId wins and roadId otherwise goes under id.
        // If both are empty, no location key is sent.
        if (!StringUtils.isEmpty(mapId)) {
            params.putParam("mapId", mapId);
        } else if (!StringUtils.isEmpty(roadId)) {
            params.putParam("id", roadId);
        }
        params.putParam("plateNum", plateNum);
        params.putParam("startTime", startTime);
        params.putParam("payType", payType);
        // The password is optional. When present it gets the same fixed suffix and
        // CryptoUtils.encrypt step as LoginModel.login; when empty the key is left out.
        if (!StringUtils.isEmpty(password)) {
            params.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        }
        if (!StringUtils.isEmpty(shareId)) {
            params.putParam("shareNum", shareId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).submitPreOrderPay(body);
    }

    @Override
    public Observable<Response<WechatOrderBean>> requestWechatOrder(String mapId, String roadId, String plateNum, String startTime, String payType, String password, String shareId) {
        CommonParams params = new CommonParams();
        if (!StringUtils.isEmpty(mapId)) {
            params.putParam("mapId", mapId);
        } else if (!StringUtils.isEmpty(roadId)) {
            params.putParam("id", roadId);
        }
        params.putParam("plateNum", plateNum);
        params.putParam("startTime", startTime);
        params.putParam("payType", payType);
        // Here a non-empty password is added as passed, without the suffix and encryption step
        // used in requestWechatPay.
        if (!StringUtils.isEmpty(password)) {
            params.putParam("password", password);
        }
        if (!StringUtils.isEmpty(shareId)) {
            params.putParam("shareNum", shareId);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(AppointmentOrderApi.class).insertPreOrderPay(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
