/*
 * Model contract that fetches park records filtered by an integer status, wrapped in DataBean
 * inside a Response Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkRecordModel2 extends IModel{
    Observable<Response<DataBean<ParkRecordBean>>> requestParkRecords(int status);
}
