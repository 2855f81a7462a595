/*
 * Model contract fetching an owe payment detail for a plate number and openId, emitted as a
 * Response of OwePaymentDetailBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.OwePaymentDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface OwePaymentModel extends IModel {
    Observable<Response<OwePaymentDetailBean>> getOwePaymentDetail(String plateNumber,String openId);
}
