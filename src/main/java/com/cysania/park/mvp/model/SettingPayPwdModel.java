/*
 * Builds the request that sets, changes or resets the trade password through
 * UserApi.updateUserTradePwd. Only the new password is sent every time. The old password,
 * verification code and type are added only when non-empty, so one method serves several flows,
 * chosen by which arguments the caller fills in.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.CryptoUtils;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingPayPwdModel extends BaseModel implements RegisterModel2 {

    public SettingPayPwdModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public Observable<Response<String>> requestRegister(String originPwd,
                                                        String pwd,
                                                        String captcha,
                                                        String resetForgotPwd) {
        CommonParams params = new CommonParams();
        // An empty originPwd leaves oldTradePwd out entirely rather than encrypting an empty
        // string.
        if (!StringUtils.isEmpty(originPwd)) {
            String md5OriginPwd = CryptoUtils.encrypt(originPwd + "oTQbDhXNzBZlwhXk5+9BeFn7AoJN6NdSMLtM7L2ZEk4=");
            params.putParam("oldTradePwd", md5OriginPwd);
        }
        // pwd is encrypted unconditionally, with the same suffix as the old password, so both
        // values reach the body in the same form.
        String md5NewPwd = CryptoUtils.encrypt(pwd + "oTQbDhXNzBZlwhXk5+9BeFn7AoJN6NdSMLtM7L2ZEk4=");
        params.putParam("tradePwd", md5NewPwd);
        if (!StringUtils.isEmpty(captcha)) {
            params.putParam("verifyCode", captcha);
        }
        // resetForgotPwd is sent as-is under the key type; when it is empty, no type key appears
        // at all.
        if (!StringUtils.isEmpty(resetForgotPwd)) {
            params.putParam("type", resetForgotPwd);
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), params.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserTradePwd(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
