/*
 * Model contract with one call that fetches an appointment order detail by ID number, name and
 * phone.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AppointmentOrderDetailModel2 extends IModel{
    Observable<Response<AppointmentOrderDetailBean>> requestOrderDetail(String idNumber, String name, String phone);
}
