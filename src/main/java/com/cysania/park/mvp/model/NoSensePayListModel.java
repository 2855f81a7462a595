/*
 * Wraps three UserApi calls behind the UserCardModel contract: listing plate sign-ups, switching
 * one plate, and deleting its sign-up. Each call builds a fresh CommonParams and posts it as a
 * UTF-8 JSON body. The Retrofit Observable is returned unchanged, so scheduling and error handling
 * are left to the caller.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.UserCardModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * No-sense pay: the user's plates with their sign-up state, switching and unbinding.
 */
public class NoSensePayListModel extends BaseModel implements UserCardModel {

    public NoSensePayListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<List<UserCardSignUpBean>>> getUserCards() {
        // No fields are added, but the empty parameter set is still sent as the body, and the
        // answer is a list of UserCardSignUpBean items.
        CommonParams params = new CommonParams();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findUserSignList(body);
    }

    /**
     * Switches no-sense pay of a plate on ("2") or off ("1").
     */
    @Override
    public Observable<Response<String>> signUpCard(String plateNum, String isOpen) {
        CommonParams params = new CommonParams();
        // isOpen is forwarded without any check, so the caller must pass one of the two values
        // listed above.
        params.putParam("plateNum", plateNum);
        params.putParam("isOpen", isOpen);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserSignStatus(body);
    }

    /**
     * Answers the bank page that finishes the unbinding.
     */
    @Override
    public Observable<Response<String>> unbindCard(String plateNum) {
        CommonParams params = new CommonParams();
        // Only plateNum is sent to deleteUserSign; the plate alone identifies which sign-up to
        // remove.
        params.putParam("plateNum", plateNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).deleteUserSign(body);
    }
}
