/*
 * Model contract for cars: it lists cars as a List of CarBean for one string parameter, and
 * deletes a car by its id.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CarModel2 extends IModel {

    Observable<Response<List<CarBean>>> getCars(String param);

    Observable<Response<String>> deleteCar(String carId);
}
