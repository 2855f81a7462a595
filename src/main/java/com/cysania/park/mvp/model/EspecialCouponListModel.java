/*
 * Lists coupon offers and claims one of them through UserApi. getEspecialCoupons requests one page
 * from findCouponsBuyList. exchangeCoupon posts a claim to insertCouponBuyPay with the activity
 * id, a fixed action and any non-empty optional fields. Each method serializes its CommonParams
 * into a UTF-8 JSON body and returns the Retrofit Observable.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.EspecialCouponModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.EspecialCouponBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EspecialCouponListModel extends BaseModel implements EspecialCouponModel{

    public EspecialCouponListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<DataBean<EspecialCouponBean>>> getEspecialCoupons(int pageIndex) {
        CommonParams commonParams = new CommonParams();
        // Only the page number is sent, with no page size, so the page length is left to the
        // server; pageIndex 2 goes out as reqPageNum "2".
        commonParams.putParam("reqPageNum", String.valueOf(pageIndex));

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findCouponsBuyList(body);
    }

    @Override
    public Observable<Response<String>> exchangeCoupon(String couponActivityId, String merchant, String count, String password) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("activityId", couponActivityId);
        // action is "pick" here, while EspecialCouponPayModel posts to the same insertCouponBuyPay
        // endpoint with "buy", so this key carries the difference between the two calls.
        commonParams.putParam("action", "pick");
        // merchant is sent under amount and count under type, each only when StringUtils.isEmpty
        // reports it as non-empty.
        if (!StringUtils.isEmpty(merchant)) {
            commonParams.putParam("amount", merchant);
        }
        if (!StringUtils.isEmpty(count)) {
            commonParams.putParam("type", count);
        }
        if (!StringUtils.isEmpty(password)) {
            commonParams.putParam("password", password);
        }

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).insertCouponBuyPay(body);
    }
}
