/*
 * Resets the login password for a phone number. bindPlate sends the phone, the new password in
 * encrypted form and the verification code to UserApi.forgetLoginPassword as a UTF-8 JSON body. It
 * returns the resulting Observable.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.PlateBindModel;
import com.cysania.park.mvp.model.api.UserApi;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.CryptoUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPwdSecondModel extends BaseModel implements PlateBindModel {

    public ForgetPwdSecondModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<Response<String>> bindPlate(String phone, String password, String authCode) {
        CommonParams commonParams=new CommonParams();
        commonParams.putParam("phone",phone);
        // The plain password has the fixed suffix appended before CryptoUtils.encrypt, so only the
        // transformed value is placed in the request; EspecialCouponPayModel and FreePayModel use
        // the same suffix.
        commonParams.putParam("newPassword", CryptoUtils.encrypt(password+ "oTIdDfHBhZZprlOa2+4PiJd3KnUX0GsEQRpX7B9XCc0="));
        commonParams.putParam("verifyCode",authCode);
        String requestParams=commonParams.toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestParams);
        return mRepositoryManager.obtainRetrofitService(UserApi.class).forgetLoginPassword(body);
    }
}
