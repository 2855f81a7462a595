/*
 * Manages the user's bound cars through UserApi. deleteCar removes one binding by its id via
 * deleteUserBindCar. getCars lists the bindings via findUserBindCarList, optionally filtered by
 * status. Both build a fresh CommonParams, serialize it into a UTF-8 JSON body and return the
 * Retrofit Observable unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.CarModel2;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarListModel extends BaseModel implements CarModel2 {

    public CarListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> deleteCar(String carId) {
        CommonParams commonParams = new CommonParams();
        // The binding id is sent under the plain key id.
        commonParams.putParam("id", carId);

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).deleteUserBindCar(body);
    }

    @Override
    public Observable<Response<List<CarBean>>> getCars(String status) {
        CommonParams commonParams = new CommonParams();
        // When StringUtils.isEmpty reports the status as empty, the status key is left out, so the
        // list request carries no filter; any other string is passed through unchanged.
        if (!StringUtils.isEmpty(status)) {
            commonParams.putParam("status", status);
        }

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findUserBindCarList(body);
    }
}
