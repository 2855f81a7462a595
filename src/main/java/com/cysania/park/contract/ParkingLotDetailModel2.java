/*
 * Model contract that fetches one parking lot's detail by a rent id as an Observable of Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ParkingLotDetailModel2 extends IModel{
    Observable<Response<MyParkingLotDetailBean>> requestParkingLotDetail(String rentId);
}
