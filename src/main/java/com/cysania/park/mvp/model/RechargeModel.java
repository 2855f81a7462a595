/*
 * Builds the JSON requests for the recharge flow on CapitalPayApi: loading the recharge rules,
 * submitting a payment, creating an order whose response is a WechatOrderBean, and checking an
 * order's payment state. Each method builds its own CommonParams, so nothing is shared between
 * calls. submitRecharge and createRechargeOrder send identical bodies and differ only in the
 * endpoint and the response type.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.RechargeModel2;
import com.cysania.park.mvp.model.api.CapitalPayApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.cysania.park.mvp.model.entity.event.RechargeRuleBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargeModel extends BaseModel implements RechargeModel2 {

    public RechargeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<String>> submitRecharge(String userId, String money, int type) {
        CommonParams params = new CommonParams();
        // userType and tradeTypeCode are fixed constants. The amount string is passed through
        // untouched, so the caller must do any formatting.
        params.putParam("userType", "0");
        params.putParam("amount", money);
        // The int payment type is sent as its decimal string; for example, type 2 becomes "2".
        params.putParam("paidType", String.valueOf(type));
        params.putParam("tradeTypeCode", "10001");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(CapitalPayApi.class).paySubmit(body);
    }

    @Override
    public Observable<Response<WechatOrderBean>> createRechargeOrder(String userId, String money, int type) {
        CommonParams params = new CommonParams();
        params.putParam("userType", "0");
        params.putParam("amount", money);
        params.putParam("paidType", String.valueOf(type));
        params.putParam("tradeTypeCode", "10001");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(CapitalPayApi.class).paySubmitWechatOrder(body);
    }

    @Override
    public Observable<Response<String>> queryRechargeRules(String order, int type) {
        CommonParams params = new CommonParams();
        // The check call keys the order by orderId and sends the payment type in the same string
        // form as the two submit calls.
        params.putParam("orderId", order);
        params.putParam("paidType", String.valueOf(type));
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(CapitalPayApi.class).payCheck(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<List<RechargeRuleBean>>> getRechargeRules() {
        // No parameters are added, so the body holds only what an empty CommonParams serializes
        // to.
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(CapitalPayApi.class).findRechargeRuleVal(body);
    }
}
