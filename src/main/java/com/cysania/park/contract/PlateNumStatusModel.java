/*
 * Model contract that looks up a plate number's status and emits a PlateNumStatusInfo inside a
 * Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.PlateNumStatusInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PlateNumStatusModel extends IModel {
    Observable<Response<PlateNumStatusInfo>> getPlateNumStatus(String number);
}
