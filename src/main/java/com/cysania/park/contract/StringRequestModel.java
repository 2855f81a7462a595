/*
 * Model contract that sends a request by method name with a parameter String and returns a String
 * Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface StringRequestModel extends IModel {
    Observable<Response<String>> requestStringResult(String requestMethod, String requestParams);
}
