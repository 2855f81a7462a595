/*
 * Maps the OrderActionModel contract onto two UserApi sign-up endpoints: confirmOrder posts to
 * insertUserSignBocom and cancelOrder posts to insertUserSignIcbc. Both send the same plate, phone
 * and signType fields. Which endpoint is used depends only on which method the caller invokes,
 * never on a parameter value.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.OrderActionModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Signs a plate up for no-sense pay with one of the two banks; each answers the bank page to continue on, or
 * nothing when signing is complete.
 */
public class NoSensePayTypeModel extends BaseModel implements OrderActionModel {

    public NoSensePayTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<String>> confirmOrder(String plateNum, String phone, String signType) {
        // All three fields are sent exactly as given. signType travels in the body but does not
        // choose the endpoint.
        CommonParams params = new CommonParams();
        params.putParam("plateNum", plateNum);
        params.putParam("phone", phone);
        params.putParam("signType", signType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).insertUserSignBocom(body);
    }

    @Override
    public Observable<Response<String>> cancelOrder(String plateNum, String phone, String signType) {
        // The body is the same as in confirmOrder and only the target endpoint differs, so if one
        // field set changes, change the other to match.
        CommonParams params = new CommonParams();
        params.putParam("plateNum", plateNum);
        params.putParam("phone", phone);
        params.putParam("signType", signType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).insertUserSignIcbc(body);
    }
}
