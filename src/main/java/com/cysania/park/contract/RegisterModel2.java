/*
 * Model contract that registers with a username, password, auth code and invite code, returning a
 * Response Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface RegisterModel2 extends IModel{
    Observable<Response<String>> requestRegister(String username, String password, String authCode, String inviteCode);
}
