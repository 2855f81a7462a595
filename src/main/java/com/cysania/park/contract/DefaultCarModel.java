/*
 * Model contract with one call that marks or unmarks a plate number as the default car.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface DefaultCarModel extends IModel {

    Observable<Response<String>> setDefaultCar(boolean isDefault, String plateNo);

}
