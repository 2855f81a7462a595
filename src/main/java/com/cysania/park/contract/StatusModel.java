/*
 * Model contract with one call that queries a status for a mobile number string.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface StatusModel extends IModel {

    Observable<Response<String>> queryStatus(String mobNo);
}
