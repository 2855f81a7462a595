/*
 * Model contract for roads and berths. It searches roads around a latitude and longitude within an
 * integer radius, filtered by keyword and county code. It finds berths on a road using a device id
 * and token, fetches one berth's detail with a user token, and requests road status.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadBerthDetail;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface RoadBerthModel extends IModel {

    /**
     * Latitude comes before longitude, and both are double, so passing them swapped compiles
     * without error.
     */
    Observable<Response<List<RoadInfo>>> searchRoads(double lat, double lon, int radius, String keyword, String countyCode);

    Observable<Response<FindBerthCanParkResp>> findBerth(String roadId, String deviceId, String deviceToken);

    Observable<Response<RoadBerthDetail>> getRoadBerthDetail(String berthId, String userToken);

    Observable<Response<String>> requestRoadStatus();
}
