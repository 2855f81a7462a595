/*
 * Model contract to fetch user details, send a verification code, and bind an account with a
 * token, a customer id and a verify code.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UserDetailsModel extends IModel{
    Observable<Response<UserDetailsInfo>> getUserDetails();

    Observable<Response<String>> bindAccount(String token, String customerId, String verifyCode);

    Observable<Response<String>> sendVerifyCode();
}
