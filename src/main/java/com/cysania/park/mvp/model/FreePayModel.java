/*
 * Changes the isFreeTrans personal setting for the logged-in user. setDefaultCar sends the user
 * id, the flag and the encrypted password to UserApi.updateUserPersonalSetting as a UTF-8 JSON
 * body. It returns the Observable for the caller.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.DefaultCarModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.CryptoUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FreePayModel extends BaseModel implements DefaultCarModel {

    public FreePayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> setDefaultCar(boolean b, String password) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("userId", DMApplication.getInstance().getLoginUserId());
        // The boolean b maps to isFreeTrans "1" when true and "0" when false.
        commonParams.putParam("isFreeTrans", b ? "1" : "0");
        // The password is sent on every call, with the fixed suffix appended and then passed
        // through CryptoUtils.encrypt, as in ForgetPwdSecondModel.
        commonParams.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));

        String requestParams = commonParams.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserPersonalSetting(body);
    }
}
