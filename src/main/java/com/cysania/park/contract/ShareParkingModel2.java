/*
 * Model contract for sharing a parking space. One call submits the ShareParkingBean with a budget,
 * a remark, a lock flag and three image lists, and the other fetches the floor list. Both return
 * RxJava Observables of Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ParkingLotFloorBean;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface ShareParkingModel2 extends IModel {
    Observable<Response<String>> shareParking(ShareParkingBean entity, String param, String budget, String remark, boolean hasLock, List<ProveImageInfo> parkingImages, List<ProveImageInfo> parkingBoothCertificate, List<ProveImageInfo> parkingBooth);

    Observable<Response<List<ParkingLotFloorBean>>> fetchParkingFloors();
}
