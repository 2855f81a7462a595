/*
 * Builds batch payment requests for the BatchPayModel contract. createWechatOrderForPlates posts
 * to requestBatchParkingPayment and expects a WechatOrderBean back. submitPlates posts the same
 * fields to updateBatchParkingPayment and gets a plain string. Both use one body layout: the order
 * list as a JSONArray, the pay type, and an optional encrypted password.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.BatchPayModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.dm.library.util.CryptoUtils;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import org.json.JSONArray;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Pays several parking or arrears orders at once. The password is sent only for balance payments.
 */
public class OrderPaymentModel extends BaseModel implements BatchPayModel {

    public OrderPaymentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<WechatOrderBean>> createWechatOrderForPlates(JSONArray orderCarMap, String payType, String password) {
        CommonParams params = new CommonParams();
        // The JSONArray is handed to CommonParams unchanged. Its entries are not checked here, so
        // an empty array is sent just as it is.
        params.putParam("orderNums", orderCarMap);
        params.putParam("payType", payType);
        // The password key is added only when this check passes. Otherwise the key is left out of
        // the body entirely rather than sent empty.
        if (!StringUtils.isEmpty(password)) {
            // The plain password is joined with a fixed string constant before
            // CryptoUtils.encrypt. The constant must stay the same here and in submitPlates so
            // that both endpoints receive the same encoding.
            params.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).requestBatchParkingPayment(body);
    }

    @Override
    public Observable<Response<String>> submitPlates(JSONArray orderCarMap, String payType, String password) {
        CommonParams params = new CommonParams();
        params.putParam("orderNums", orderCarMap);
        params.putParam("payType", payType);
        if (!StringUtils.isEmpty(password)) {
            // Same password handling as createWechatOrderForPlates; keep the two branches in step
            // when either changes.
            params.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).updateBatchParkingPayment(body);
    }
}
