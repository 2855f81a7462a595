/*
 * Lists the user's shared parking spots page by page and deletes one through ShareParkingApi. Each
 * method builds a fresh CommonParams, serializes it into a UTF-8 JSON RequestBody and returns the
 * Retrofit Observable unchanged. Spots are addressed by shareNum, the same key the detail and
 * status models in this package send.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.MyParkingLotModel;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.MyParkingLotBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 我的车位
 *************************/
public class MyParkingLotListModel extends BaseModel implements MyParkingLotModel {
    public MyParkingLotListModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<DataBean<MyParkingLotBean>>> fetchParkingLot(int pagination) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("reqPageNum", String.valueOf(pagination));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).getShareParkingList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<Response<String>> deleteParkingLot(String id) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("shareNum", id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).deleteShareParking(body);
    }
}
