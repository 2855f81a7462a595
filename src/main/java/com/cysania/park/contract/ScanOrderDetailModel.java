/*
 * Model contract fetching a scan order's detail by order id with a user token, emitted as a
 * ScanOrderDetailBean Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ScanOrderDetailBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ScanOrderDetailModel extends IModel {

    Observable<Response<ScanOrderDetailBean>> getScanOrderDetail(String orderId,String userToken);
}
