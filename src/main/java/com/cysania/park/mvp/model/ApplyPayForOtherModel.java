/*
 * Submits an application to pay for another vehicle by posting its plate number in a JSON body to
 * UserApi.insertUserApplyPayRecord.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.VerifyCodeModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申请代缴
 */
public class ApplyPayForOtherModel extends BaseModel implements VerifyCodeModel {

    public ApplyPayForOtherModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 申请代缴
     */
    @Override
    public Observable<Response<String>> sendVerifyCode(String plateNum) {
        CommonParams params = new CommonParams();
        // Only the plate number is sent, unchecked, and the request goes to
        // insertUserApplyPayRecord rather than any verification-code endpoint.
        params.putParam("plateNum", plateNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());

        // The String response is returned as-is for the caller to interpret.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).insertUserApplyPayRecord(body);
    }

}
