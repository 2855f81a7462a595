/*
 * Model contract that fetches park info entries for an integer id, wrapped in DataBean inside a
 * Response Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkInfoModel2 extends IModel{
    Observable<Response<DataBean<ParkInfoBean>>> requestParkInfo(int id);
}
