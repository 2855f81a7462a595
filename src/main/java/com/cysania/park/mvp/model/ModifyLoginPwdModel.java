/*
 * Sends a login password change through UserApi.updateLoginPassword. Each of the old and new
 * passwords has the same fixed string appended and is passed through CryptoUtils.encrypt before it
 * is put into CommonParams, which is then serialized into a UTF-8 JSON RequestBody. The Retrofit
 * Observable is returned unchanged.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.StringRequestModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.CryptoUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 修改登陆密码
 *************************/

public class ModifyLoginPwdModel extends BaseModel implements StringRequestModel {
    public ModifyLoginPwdModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<String>> requestStringResult(String old, String newPwd) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("oldPassword", CryptoUtils.encrypt(old + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        commonParams.putParam("newPassword", CryptoUtils.encrypt(newPwd + "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateLoginPassword(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
