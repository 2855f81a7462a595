/*
 * Model contract for one parking order. It fetches the order's detail by order number and keyword,
 * and pays either from balance or through a Wechat order keyed by order number. The by-plate
 * variants take pay type, plate, park code and password instead; payByPlate returns a String
 * response and createWechatOrderByPlate returns a WechatOrderBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ParkingDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkingDetailModel extends IModel {

    Observable<Response<ParkingDetailBean>> getParkingDetail(String orderNo, String keyword);

    Observable<Response<String>> payByBalance(String orderNo, String plateNo, String parkingLotId, String amount);

    Observable<Response<WechatOrderBean>> createWechatOrder(String orderNo, String plates, String parkingLotId, String payType);

    Observable<Response<String>> payByPlate(String payType, String plateNum, String parkCode, String password);

    Observable<Response<WechatOrderBean>> createWechatOrderByPlate(String payType, String plateNum, String parkCode, String password);
}
