/*
 * Model contract that confirms or cancels an order; both calls take the same order number, id and
 * method strings.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OrderActionModel extends IModel {

    Observable<Response<String>> confirmOrder(String orderNo, String id, String method);

    Observable<Response<String>> cancelOrder(String orderNo, String id, String method);

}
