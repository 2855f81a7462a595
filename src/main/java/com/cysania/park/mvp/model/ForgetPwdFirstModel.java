/*
 * Asks the server whether a phone number is registered. queryStatus sends the phone under the key
 * phone, as a UTF-8 JSON body, to UserApi.checkPhoneIsExist. It returns the String Response as an
 * Observable for the caller to subscribe to.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.StatusModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPwdFirstModel extends BaseModel implements StatusModel {

    public ForgetPwdFirstModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> queryStatus(String phone) {
        CommonParams commonParams=new CommonParams();
        // The phone is passed on unchanged, with no trimming or format check in this method.
        commonParams.putParam("phone",phone);
        String requestParams=commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).checkPhoneIsExist(body);
    }
}
