/*
 * Requests the user's capital data: getAmountInfo() builds a request body from a default
 * CommonParams and passes it to findUserCapital on the CapitalPayApi Retrofit service obtained
 * through the repository manager.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.mvp.model.api.CapitalPayApi;
import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wallet balance of the logged-in user.
 */
public class MyWalletModel extends BaseModel implements AmountInfoModel {

    /**
     * Passes the repository manager to BaseModel, which holds it as mRepositoryManager for
     * getAmountInfo().
     */
    public MyWalletModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<AmountInfoBean>> getAmountInfo() {
        CommonParams params = new CommonParams();
        // The body text is whatever CommonParams.toString() returns, labelled as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        // The Observable is returned without being subscribed; the caller chooses when to
        // subscribe and on which scheduler.
        return mRepositoryManager.obtainRetrofitService(CapitalPayApi.class).findUserCapital(body);
    }
}
