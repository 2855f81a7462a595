/*
 * Creates and pays month card orders through ParkingOrderApi. createWechatOrder and payByWechat
 * build the same parameter set from the same arguments and differ only in the endpoint:
 * createMonthCardPayOrder replies with a WechatOrderBean, payMonthCardOrder with a string result.
 * The pay password, when given, is encoded the same way as in ModifyLoginPwdModel before it is
 * sent.
 */
package com.cysania.park.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.dm.library.util.CryptoUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MonthCardPayModel extends BaseModel implements WechatPayModel {
    public MonthCardPayModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<WechatOrderBean>> createWechatOrder(String monthCardId, String monthCardOrderId, String orderType, String payChannel, String payPassword) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("monthCardId", monthCardId);
        commonParams.putParam("orderId", monthCardOrderId);
        commonParams.putParam("orderType", orderType);
        commonParams.putParam("type", payChannel);
        // TextUtils.isEmpty is true for null or a zero-length string, so a call without a password
        // sends no password key at all; otherwise the fixed string is appended and the result
        // encrypted.
        if (!TextUtils.isEmpty(payPassword)) {
            commonParams.putParam("password", CryptoUtils.encrypt(payPassword + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).createMonthCardPayOrder(body);
    }

    @Override
    public Observable<Response<String>> payByWechat(String monthCardId, String monthCardOrderId, String orderType, String payChannel, String payPassword) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("monthCardId", monthCardId);
        commonParams.putParam("orderId", monthCardOrderId);
        commonParams.putParam("orderType", orderType);
        commonParams.putParam("type", payChannel);
        if (!TextUtils.isEmpty(payPassword)) {
            commonParams.putParam("password", CryptoUtils.encrypt(payPassword + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).payMonthCardOrder(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
