/*
 * Model contract with one call that sends a verification code to a mobile number.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface VerifyCodeModel extends IModel {

    Observable<Response<String>> sendVerifyCode(String mobNo);
}
