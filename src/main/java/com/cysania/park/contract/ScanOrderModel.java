/*
 * Model contract with one call, fetchScanOrder, returning an Observable of a String-typed
 * Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface ScanOrderModel extends IModel {

    Observable<Response<String>> fetchScanOrder(String s);
}
