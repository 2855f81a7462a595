/*
 * Model contract with one parameterless request that emits the amount information wrapped in a
 * Response, as an RxJava Observable.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AmountInfoModel extends IModel {

    Observable<Response<AmountInfoBean>> getAmountInfo();
}
