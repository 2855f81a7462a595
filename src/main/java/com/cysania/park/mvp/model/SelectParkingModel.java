/*
 * Fetches the list of shared parking entries from ShareParkingApi. getShareParkings takes no
 * input, sends the serialized empty CommonParams as a UTF-8 JSON body and returns the service
 * Observable. onDestroy only defers to BaseModel.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ShareParkingModel;
import com.cysania.park.mvp.model.api.ShareParkingApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectParkingModel extends BaseModel implements ShareParkingModel {

    public SelectParkingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<List<ShareParkingBean>>> getShareParkings() {
        CommonParams params = new CommonParams();
        // A body is built even with no parameters, because findShareParkingList takes a
        // RequestBody argument.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(ShareParkingApi.class).findShareParkingList(body);
    }
}
