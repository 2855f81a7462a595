/*
 * Builds JSON request bodies for location and berth lookups and returns the matching Retrofit
 * Observables: a radius search around a coordinate, a berth-availability query, a berth detail
 * lookup and a coupon count. Each method fills a fresh CommonParams, turns it into a UTF-8 JSON
 * body with toString(), and passes it to a service from the repository manager. No state is kept
 * between calls, and no scheduling or error handling is added before the Observable is returned.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.RoadBerthDetail;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Roads and lots around a point, a road's berths and charge rule, and the count of coupons on offer.
 */
public class NearModel extends BaseModel implements RoadBerthModel {

    public NearModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    /**
     * keyword is the road type ("1" roads, "2" lots, "" all); countyCode "1" keeps only lots that take reservations.
     */
    @Override
    public Observable<Response<List<RoadInfo>>> searchRoads(double lat, double lon, int radius, String keyword, String countyCode) {
        CommonParams params = new CommonParams();
        // The coordinates and radius are sent as strings through String.valueOf. For example, lat
        // 30.25 becomes "30.25" and radius 500 becomes "500".
        params.putParam("latitude", String.valueOf(lat));
        params.putParam("longitude", String.valueOf(lon));
        params.putParam("distance", String.valueOf(radius));
        // The argument keyword is sent under the roadType key, and countyCode under the isCanOrder
        // key.
        params.putParam("roadType", keyword);
        params.putParam("isCanOrder", countyCode);
        // OkHttp encodes the string with the charset named in the media type, here UTF-8, so
        // non-ASCII text reaches the server intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).findNearRoadList(body);
    }

    /**
     * Charge rule of a road (roadId, plateNumStatus) or of a berth (berthNum); null values are left out.
     */
    @Override
    public Observable<Response<FindBerthCanParkResp>> findBerth(String roadId, String deviceId, String deviceToken) {
        CommonParams params = new CommonParams();
        // deviceId is sent as berthNum and deviceToken as plateNumStatus.
        // ParkModel.findCanParkBerth posts to the same findBerthCanPark endpoint with berthNum
        // alone.
        params.putParam("roadId", roadId);
        params.putParam("berthNum", deviceId);
        params.putParam("plateNumStatus", deviceToken);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).findBerthCanPark(body);
    }

    @Override
    public Observable<Response<RoadBerthDetail>> getRoadBerthDetail(String berthId, String userToken) {
        CommonParams params = new CommonParams();
        // berthId goes out as mapId and userToken as roadId, both to MainApi.findRoadBerthDetail.
        params.putParam("mapId", berthId);
        params.putParam("roadId", userToken);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).findRoadBerthDetail(body);
    }

    @Override
    public Observable<Response<String>> requestRoadStatus() {
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findCouponsBuyCount(body);
    }
}
