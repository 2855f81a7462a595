/*
 * Loads the details of one shared parking spot from ShareParkingApi. The id is placed in a fresh
 * CommonParams under shareNum, serialized into a UTF-8 JSON RequestBody, and the Retrofit
 * Observable of MyParkingLotDetailBean is returned with no threading or error handling added.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 共享车位详情
 *************************/
public class MyParkingLotDetail1Model extends BaseModel implements ParkingLotDetailModel2 {

    public MyParkingLotDetail1Model(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<MyParkingLotDetailBean>> requestParkingLotDetail(String id) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("shareNum", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).getShareParkingDetail(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
