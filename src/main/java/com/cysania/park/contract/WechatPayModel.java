/*
 * Model contract for Wechat payment. Both calls take the same five strings: plates, order number,
 * parking lot id, pay type and total amount. One returns a WechatOrderBean and the other a String
 * response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface WechatPayModel extends IModel {

    Observable<Response<WechatOrderBean>> createWechatOrder(String plates, String orderNo, String parkingLotId, String payType, String totalAmount);

    Observable<Response<String>> payByWechat(String plates, String orderNo, String parkingLotId, String payType, String totalAmount);
}
