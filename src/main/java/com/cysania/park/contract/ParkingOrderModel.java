/*
 * Model contract that loads one page of ParkingOrderInfo for a plate number and a type String,
 * wrapped in DataBean inside a Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkingOrderModel extends IModel {
    Observable<Response<DataBean<ParkingOrderInfo>>> loadParkingOrders(String plateNum, String type, int page);
}
