/*
 * Model contract for WeChat payment: one call creates an order bean from price and payment fields,
 * and the other pays by order id.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WechatPayModel2 extends IModel{
    Observable<Response<WechatOrderBean>> requestWechatOrder(String price, String carPlate, String berthId, String payTime, String couponCounts, String payType, String payMoney);

    /**
     * Argument order differs from requestWechatOrder: payType is second and payMoney last, so
     * match positions carefully.
     */
    Observable<Response<String>> requestWechatPay(String orderId, String payType, String carPlate, String berthId, String payTime, String couponCounts, String payMoney);
}
