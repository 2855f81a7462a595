/*
 * Model contract that searches parking lots by keyword, returning a List of ParkingLotInfoBean
 * inside a Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ParkingLotInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ParkingLotListModel extends IModel {

    Observable<Response<List<ParkingLotInfoBean>>> getParkingLots(String keyword);
}
