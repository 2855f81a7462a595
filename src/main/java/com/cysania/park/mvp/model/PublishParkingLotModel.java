/*
 * Builds the JSON request that saves a shared parking lot's rental schedule and passes it to the
 * ShareParkingApi service obtained from the repository manager. saveParkingLot copies several
 * fields from the detail bean and adds the date range, the time window and two string lists as
 * JSON arrays. It returns the service Observable unsubscribed, so the caller decides when the call
 * runs.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingLotEditModel;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PublishParkingLotModel extends BaseModel implements ParkingLotEditModel {

    public PublishParkingLotModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<String>> saveParkingLot(MyParkingLotDetailBean bean,
                                                       String dayBegin,
                                                       String dayEnd,
                                                       List<String> periods,
                                                       List<String> excludes,
                                                       String timeBegin,
                                                       String timeEnd) {
        CommonParams params = new CommonParams();
        params.putParam("shareNum", bean.getShareNum());
        // The share status is always the fixed string "2"; it is never read from the bean.
        params.putParam("shareStatus", "2");
        params.putParam("yfloor", bean.getyFloor());
        params.putParam("zrentDayEnd", bean.getzRentDayEnd());
        params.putParam("dayBegin", dayBegin);
        params.putParam("dayEnd", dayEnd);
        // periods is iterated with no null check, so a null list throws a NullPointerException
        // before any body is built. An empty list becomes an empty JSON array.
        JsonArray periodsEx = new JsonArray();
        for (String i : periods) {
            periodsEx.add(i);
        }
        params.putParam("periods", periodsEx);
        JsonArray excludesEx = new JsonArray();
        // Unlike periods, excludes may be null or empty. Either way an empty JSON array is still
        // put, so the excludes key is always present; for example, null gives "excludes": [].
        if (excludes != null && excludes.size() != 0) {
            for (String i : excludes) {
                excludesEx.add(i);
            }
        }
        params.putParam("excludes",excludesEx);
        params.putParam("timeBegin", timeBegin);
        params.putParam("timeEnd", timeEnd);
        // The body text is whatever CommonParams.toString returns, labelled as UTF-8 JSON; every
        // model below builds its request body in this same way.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).updateUserParkShareProj(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
