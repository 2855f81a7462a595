/*
 * Model contract with two order-creation calls. Each takes an order number, a double amount, a pay
 * mode or type and an openId. The Wechat variant returns a WechatOrderBean where the other returns
 * a String.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PaymentOrderModel extends IModel {
    Observable<Response<String>> createPaymentOrder(String outTradeNo, double amount, String payMode, String openId);
    Observable<Response<WechatOrderBean>> createWechatOrder(String orderPaymentNumber,double payAmount,String payType,String openId);
}
