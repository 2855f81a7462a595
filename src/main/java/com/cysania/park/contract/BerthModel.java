/*
 * Model contract for berths: finds berths that can be parked in for a parking lot code, and
 * reports a berth's use state by berth code.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BerthModel extends IModel {

    Observable<Response<FindBerthCanParkResp>> findCanParkBerth(String parkingLotCode);

    Observable<Response<String>> reportBerth(String berthCode, String useState);
}
