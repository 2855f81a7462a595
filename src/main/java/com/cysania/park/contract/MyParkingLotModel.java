/*
 * Model contract of two RxJava calls: one fetches a DataBean of MyParkingLotBean for an int
 * argument, and the other deletes by a String argument.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MyParkingLotBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MyParkingLotModel extends IModel {

    Observable<Response<DataBean<MyParkingLotBean>>> fetchParkingLot(int params);

    Observable<Response<String>> deleteParkingLot(String params);
}
