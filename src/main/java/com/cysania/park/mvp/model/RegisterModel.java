/*
 * Builds the registration and protocol-lookup requests. requestLogin sends the phone number, an
 * encrypted form of the password and the verification code to UserApi's parkUserRegister endpoint.
 * requestProtocol fetches one protocol from MainApi by its number. Each call builds its own
 * parameters and returns the service Observable.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.LoginModel3;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfoWithReward;
import com.dm.library.util.CryptoUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterModel extends BaseModel implements LoginModel3 {

    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<UserLoginInfoWithReward>> requestLogin(String phone, String pwd, String code) {
        CommonParams params = new CommonParams();
        params.putParam("phone", phone);
        // A fixed suffix is appended to the password before CryptoUtils.encrypt, so the raw
        // password is not put into the body. SettingModel and SettingPayPwdModel append the same
        // suffix string.
        String md5 = CryptoUtils.encrypt(pwd + "oTQbDhXNzBZlwhXk5+9BeFn7AoJN6NdSMLtM7L2ZEk4=");
        params.putParam("password", md5);
        params.putParam("verifyCode", code);
        // userType, opSource and isAutoLogin are fixed strings, so isAutoLogin "1" is sent with
        // every registration.
        params.putParam("userType", "0");
        params.putParam("opSource", "3");
        params.putParam("isAutoLogin", "1");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).parkUserRegister(body);
    }

    @Override
    public Observable<Response<ProtocolBean>> requestProtocol(String protocal) {
        CommonParams params = new CommonParams();
        params.putParam("protocolNo", protocal);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(MainApi.class).findProtocolInfo(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
