/*
 * Requests the list of parking lots from UserApi's findAllOutParking endpoint, optionally narrowed
 * by road name, and returns the service Observable for the caller to subscribe to.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.ParkingLotListModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.ParkingLotInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SelectParkingLotModel extends BaseModel implements ParkingLotListModel {

    public SelectParkingLotModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<List<ParkingLotInfoBean>>> getParkingLots(String road) {
        CommonParams params = new CommonParams();
        // roadName is added only for a non-empty road. With null or "", the key is left out of the
        // body entirely rather than being sent as an empty string.
        if (!StringUtils.isEmpty(road)) {
            params.putParam("roadName",road);
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());

        return mRepositoryManager.obtainRetrofitService(UserApi.class).findAllOutParking(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
