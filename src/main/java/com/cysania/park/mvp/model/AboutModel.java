/*
 * Fetches about-screen data: site details and the latest app version. Each method fills a fresh
 * CommonParams, serializes it through toString() into an application/json body, gets the MainApi
 * Retrofit service from the repository manager and returns the Observable without subscribing, so
 * the caller decides when the request runs.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.SiteUpdateModel;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 关于使用点
 */
public class AboutModel extends BaseModel implements SiteUpdateModel {

    public AboutModel(IRepositoryManager repositoryManager, Gson gson, Application application) {

        // Only the repository manager reaches BaseModel; the Gson and Application arguments are
        // not kept.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取网点信息
     */
    @Override
    public Observable<Response<SiteInfo>> getSiteInfo() {
        CommonParams params = new CommonParams();
        // No fields are added, so the site-detail request carries only what CommonParams holds on
        // its own.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).findSiteDetail(body);
    }

    /**
     * 获取新版本信息
     */
    @Override
    public Observable<Response<UpdateInfo>> checkUpdate(String type) {
        CommonParams params = new CommonParams();
        // The caller's type string is forwarded unchanged as the type field of the version lookup.
        params.putParam("type", type);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).findAppVersionFirst(body);
    }

}
