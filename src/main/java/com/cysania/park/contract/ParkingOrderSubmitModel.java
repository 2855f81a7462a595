/*
 * Model contract submitting a parking order from five Strings, start time and user status
 * included, and returning a String Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkingOrderSubmitModel extends IModel {
    Observable<Response<String>> submitParkingOrder(String plateNumber, String parkId, String customerId, String startTime, String userStatus);
}
