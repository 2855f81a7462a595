/*
 * Model contract that sends a hide-phone flag together with a password, returning a Response
 * Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UpdateModel extends IModel{
    Observable<Response<String>> requestUpdate(boolean hidePhone, String password);
}
