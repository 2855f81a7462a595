/*
 * Builds the two login requests for UserApi. login sends the account and a processed password to
 * userLogin. loginWithReward sends the account and a verification code to userFreeLogin. Each
 * wraps a new CommonParams as a UTF-8 JSON body and returns the Observable.
 */
package com.cysania.park.mvp.model;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.LoginModel2;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfoWithReward;
import com.dm.library.util.CryptoUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginModel2 {

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<UserLoginInfo>> login(String userName, String password) {
        CommonParams params = new CommonParams();
        params.putParam("loginAccount", userName);
        // A fixed suffix is appended to the password before CryptoUtils.encrypt.
        // MakeAppointmentPayModel.requestWechatPay uses the same suffix, so the two must change
        // together.
        params.putParam("password", CryptoUtils.encrypt(password + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).userLogin(body);
    }

    @Override
    public Observable<Response<UserLoginInfoWithReward>> loginWithReward(String userName, String password) {
        CommonParams params = new CommonParams();
        params.putParam("loginAccount", userName);
        // The second argument is sent as verifyCode with no suffix or encryption, unlike login.
        params.putParam("verifyCode", password);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).userFreeLogin(body);
    }
}
