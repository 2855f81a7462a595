/*
 * Model contract that creates a month-card renewal order and returns the order response bean
 * through an RxJava Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MonthCardRenewOrderRespBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MonthCardRenewModel2 extends IModel {

    /**
     * All six arguments are Strings, including renewMonth, orderAmount and needFlag, so callers
     * turn numbers and flags into text before calling.
     */
    Observable<Response<MonthCardRenewOrderRespBean>> createMonthCardRenewOrder(String authCode,
                                                                                String origTransactionId,
                                                                                String openId,
                                                                                String needFlag,
                                                                                String renewMonth,
                                                                                String orderAmount);
}
