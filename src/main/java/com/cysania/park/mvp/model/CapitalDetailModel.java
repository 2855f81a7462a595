/*
 * Fetches one page of the user's capital detail records from CapitalPayApi. getCapitalDetails
 * fixes the user type and the page size, adds the requested page number, and serializes the
 * parameters into a UTF-8 JSON body. It returns the findFrontCapitalDetailList call, whose paged
 * DataBean of CapitalDetailBean arrives inside a Response.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.CapitalDetailModel2;
import com.cysania.park.mvp.model.api.CapitalPayApi;
import com.cysania.park.mvp.model.entity.CapitalDetailBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CapitalDetailModel extends BaseModel implements CapitalDetailModel2{

    public CapitalDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<DataBean<CapitalDetailBean>>> getCapitalDetails(int pageIndex) {
        CommonParams commonParams = new CommonParams();
        // userType is always sent as the string "0"; callers have no way to choose another value
        // through this method.
        commonParams.putParam("userType", "0");
        commonParams.putParam("reqPageNum", String.valueOf(pageIndex));
        // maxResults is fixed at 20, so a call with pageIndex 3 sends reqPageNum "3" with
        // maxResults "20"; both numbers travel as strings.
        commonParams.putParam("maxResults", "20");
        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(CapitalPayApi.class).findFrontCapitalDetailList(body);
    }
}
