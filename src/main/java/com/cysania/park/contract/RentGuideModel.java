/*
 * Model contract with a single parameterless request for the parking lot rent guide, emitted as a
 * Response of ParkingLotRentGuideBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ParkingLotRentGuideBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RentGuideModel extends IModel {
    Observable<Response<ParkingLotRentGuideBean>> getRentGuide();
}
