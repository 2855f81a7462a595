/*
 * Declares one model call that cancels an appointment by order id and a reason, returned as an
 * RxJava Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AccountModel3 extends IModel {

    Observable<Response<String>> cancelAppointment(String orderId, String reason);
}
