/*
 * Sends a user opinion to the UserApi Retrofit service: fetchScanOrder puts the logged-in user's
 * phone, the given content and a fixed source flag into a CommonParams, serializes it as a JSON
 * request body and returns the Observable from insertUserOpinion.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.ScanOrderModel;
import com.cysania.park.mvp.model.api.ServiceHub;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SuggestModel extends BaseModel implements ScanOrderModel {

    public SuggestModel(com.jess.arms.integration.IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> fetchScanOrder(String content) {
        CommonParams commonParams = new CommonParams();
        UserLoginInfo userLoginInfo = DMApplication.getInstance().getUserLoginInfo();
        // With no logged-in user the phone is sent as an empty string instead of failing on null.
        commonParams.putParam("phone", userLoginInfo == null ? "" : userLoginInfo.getPhone());
        commonParams.putParam("content", content);
        commonParams.putParam("source", "0");
        // The body text is whatever CommonParams.toString() produces, labelled with a UTF-8 JSON
        // media type.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                commonParams.toString());
        // the service is obtained through the repository manager held by BaseModel
        return mRepositoryManager.obtainRetrofitService(ServiceHub.UserApi.class).insertUserOpinion(requestBody);
    }
}
