/*
 * Model contract for paying several plates at once. Both calls take the order-to-car mapping as an
 * org.json JSONArray plus a total amount string: one creates a Wechat order with a pay type, the
 * other submits with a coupon id.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import org.json.JSONArray;

public interface BatchPayModel extends IModel {
    Observable<Response<WechatOrderBean>> createWechatOrderForPlates(JSONArray orderCarMap, String payType, String totalAmount);

    Observable<Response<String>> submitPlates(JSONArray orderCarMap, String couponId, String totalAmount);
}
