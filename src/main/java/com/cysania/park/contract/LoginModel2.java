/*
 * Model contract for logging in. Both calls take a phone number and a verify code; one returns
 * UserLoginInfo and the other returns UserLoginInfoWithReward.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfoWithReward;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {

    Observable<Response<UserLoginInfo>> login(String phoneNo, String verifyCode);

    Observable<Response<UserLoginInfoWithReward>> loginWithReward(String mobNo, String verifyCode);
}
