/*
 * Places coupon purchase orders through UserApi. createPaymentOrder and createWechatOrder build
 * nearly the same parameters: activity id, action "buy", amount, and optional type and password.
 * They post to different endpoints. insertCouponBuyPay answers with a String payload, and
 * insertCouponBuyPayOrder answers with a WechatOrderBean. Each method serializes its CommonParams
 * into a UTF-8 JSON body and returns the Retrofit Observable.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.PaymentOrderModel;
import com.cysania.park.mvp.model.api.UserApi;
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

public class EspecialCouponPayModel extends BaseModel implements PaymentOrderModel {

    public EspecialCouponPayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> createPaymentOrder(String couponActivityId, double merchant, String single, String password) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("activityId", couponActivityId);

        commonParams.putParam("action", "buy");
        // The amount is passed as a double rather than a string, so its form in the body depends
        // on how CommonParams serializes numbers.
        commonParams.putParam("amount", merchant);

        if (!StringUtils.isEmpty(single)) {
            commonParams.putParam("type", single);
        }
        if (!StringUtils.isEmpty(password)) {
            // A non-empty password has the fixed suffix appended and is then passed through
            // CryptoUtils.encrypt, the same suffix and call that ForgetPwdSecondModel and
            // FreePayModel use.
            commonParams.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        }

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).insertCouponBuyPay(body);
    }

    @Override
    public Observable<Response<WechatOrderBean>> createWechatOrder(String couponActivityId, double merchant, String single, String password) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("activityId", couponActivityId);

        commonParams.putParam("action", "buy");
        commonParams.putParam("amount", merchant);

        // type is included only when StringUtils.isEmpty reports single as non-empty.
        if (!StringUtils.isEmpty(single)) {
            commonParams.putParam("type", single);
        }
        if (!StringUtils.isEmpty(password)) {
            commonParams.putParam("password", password);
        }

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).insertCouponBuyPayOrder(body);
    }
}
