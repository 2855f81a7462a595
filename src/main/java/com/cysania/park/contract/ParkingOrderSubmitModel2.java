/*
 * Model contract with one call that submits parking using nine string arguments, including lot,
 * berth, coupon, car, price and type.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkingOrderSubmitModel2 extends IModel{
    Observable<Response<String>> requestSubmitParking(String lotId, String berthId, String relUserId, String couponId, String color, String berthCode, String carId, String price, String type);
}
