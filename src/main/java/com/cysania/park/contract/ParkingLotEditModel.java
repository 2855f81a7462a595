/*
 * Model contract that saves an edited parking lot and returns a String response through an RxJava
 * Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ParkingLotEditModel extends IModel {

    /**
     * Takes the existing detail bean together with the edited name, address, start time and
     * remark, plus lists of date and photo strings, so dates must already be text.
     */
    Observable<Response<String>> saveParkingLot(MyParkingLotDetailBean parkingLotDetailBean,
                                                String name,
                                                String address,
                                                List<String> dates,
                                                List<String> photos,
                                                String startTime,
                                                String remark);
}
