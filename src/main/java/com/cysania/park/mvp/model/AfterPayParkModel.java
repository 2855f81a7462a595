/*
 * Handles payment for a single parking order: reading its detail, paying from balance and creating
 * a WeChat payment order. Both payment endpoints receive the same body shape: order number,
 * optional coupon id, encrypted password and pay type. payByBalance and createWechatOrder build
 * that body inline, while the ByPlate variants share plateBody. The balance path posts to
 * updateSingleParkingPayment, and the WeChat path posts to requestSingleParkingPayment, which
 * yields a WechatOrderBean.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingDetailModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.ParkingDetailBean;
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

/**
 * 停车订单支付
 */
public class AfterPayParkModel extends BaseModel implements ParkingDetailModel {

    public AfterPayParkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 订单支付
     *
     * @param payType  支付类型
     * @param orderNum 订单编号
     * @param couponId 优惠卡卷ID号
     * @param password 用户支付密码
     */
    @Override
    public Observable<Response<String>> payByBalance(String payType, String orderNum, String couponId, String password) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("orderNum", orderNum);
        // A coupon id is attached only when non-empty, so paying without a coupon sends no
        // couponId key.
        if (!StringUtils.isEmpty(couponId)) {
            commonParams.putParam("couponId", couponId);
        }
        // The password is concatenated with a fixed string constant before CryptoUtils.encrypt.
        // This happens even for an empty password, and since Java concatenation turns null into
        // "null", the password field is always put.
        commonParams.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        commonParams.putParam("payType", payType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).updateSingleParkingPayment(body);
    }

    /**
     * 微信支付方式
     *
     * @param payType  支付类型
     * @param orderNum 订单编号
     * @param couponId 优惠卡卷ID号
     * @param password 用户支付密码
     */
    @Override
    public Observable<Response<WechatOrderBean>> createWechatOrder(String payType, String orderNum, String couponId, String password) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("orderNum", orderNum);
        if (!StringUtils.isEmpty(couponId)) {
            commonParams.putParam("couponId", couponId);
        }
        // Uses the same encryption as payByBalance; only the endpoint and the WechatOrderBean
        // response differ.
        commonParams.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        commonParams.putParam("payType", payType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).requestSingleParkingPayment(body);
    }

    /**
     * 获取详情，订单编号优先
     */
    @Override
    public Observable<Response<ParkingDetailBean>> getParkingDetail(String parkingNum, String orderNum) {
        CommonParams commonParams = new CommonParams();
        // The order number wins: with orderNum "A1" and parkingNum "P9", only orderNum is sent.
        // With both empty, neither key is added.
        if (!StringUtils.isEmpty(orderNum)) {
            commonParams.putParam("orderNum", orderNum);
        } else if (!StringUtils.isEmpty(parkingNum)) {
            commonParams.putParam("parkingNum", parkingNum);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());

        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findParkingRecordOrOrderDetail(body);
    }

    /**
     * Pays one order from the payment page: its callers pass the order number as plateNum and the
     * chosen coupon's id as parkCode.
     */
    @Override
    public Observable<Response<String>> payByPlate(String payType, String plateNum, String parkCode, String password) {
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).updateSingleParkingPayment(plateBody(payType, plateNum, parkCode, password));
    }

    @Override
    public Observable<Response<WechatOrderBean>> createWechatOrderByPlate(String payType, String plateNum, String parkCode, String password) {
        // Builds the same body as payByPlate but sends it to requestSingleParkingPayment, so the
        // response carries a WechatOrderBean instead of a String.
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).requestSingleParkingPayment(plateBody(payType, plateNum, parkCode, password));
    }

    /**
     * Builds the body shared by the ByPlate methods; the parameter renaming means the caller's
     * plateNum arrives here as orderNum and parkCode as couponId.
     */
    private RequestBody plateBody(String payType, String orderNum, String couponId, String password) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("orderNum", orderNum);
        if (!StringUtils.isEmpty(couponId)) {
            commonParams.putParam("couponId", couponId);
        }
        // Unlike the inline builders above, an empty password omits the password key instead of
        // sending the encrypted constant alone.
        if (!StringUtils.isEmpty(password)) {
            commonParams.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        }
        commonParams.putParam("payType", payType);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
    }
}
