/*
 * Fetches system templates. getSystemTemplate posts the given timestamp in a CommonParams JSON
 * body to MainApi.findSystemTemplateList and returns the Observable of a SystemTemplateBean
 * response.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.SystemTemplateModel;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SystemTemplateBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainModel extends BaseModel implements SystemTemplateModel {

    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<SystemTemplateBean>> getSystemTemplate(String timestamp) {
        CommonParams params = new CommonParams();
        // timestamp is a String sent as given; nothing here parses or checks it, so its format is
        // up to the caller.
        params.putParam("timestamp", timestamp);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).findSystemTemplateList(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
