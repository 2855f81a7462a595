/*
 * Model contract that searches appointment parking lots by city name and keywords, returning them
 * wrapped in DataBean inside a Response Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentParkingLotListBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkingLotListModel2 extends IModel{
    Observable<Response<DataBean<AppointmentParkingLotListBean>>> requestParkingLotList(String cityName, String keyWords);
}
