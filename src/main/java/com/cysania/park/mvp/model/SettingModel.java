/*
 * Builds the request that updates the logged-in user's personal settings through UserApi: the
 * isFreeTrans flag and an encrypted password. It returns the service Observable for the caller to
 * subscribe to.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.UpdateModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.CryptoUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingModel extends BaseModel implements UpdateModel {

    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<String>> requestUpdate(boolean isFree, String pwd) {
        CommonParams params = new CommonParams();
        // The user id is read from the DMApplication singleton when the request is built, not
        // passed in, so it reflects whoever is logged in at call time.
        params.putParam("userId", DMApplication.getInstance().getLoginUserId());
        // The boolean is sent as "1" or "0"; for example, isFree true sends isFreeTrans "1".
        params.putParam("isFreeTrans", isFree ? "1" : "0");
        // Uses the same fixed suffix and CryptoUtils.encrypt as RegisterModel, so the plain
        // password is not put into the body.
        String md5 = CryptoUtils.encrypt(pwd + "oTQbDhXNzBZlwhXk5+9BeFn7AoJN6NdSMLtM7L2ZEk4=");
        params.putParam("password", md5);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserPersonalSetting(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
