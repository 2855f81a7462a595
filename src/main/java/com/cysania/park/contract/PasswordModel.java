/*
 * Model contract that changes the password from the old one to the new one, returning a Response
 * Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PasswordModel extends IModel{
    Observable<Response<String>> requestPasswordChange(String oldPassword, String newPassword);
}
