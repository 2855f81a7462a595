/*
 * Model contract that requests one page of appointment orders filtered by a type string, with the
 * list wrapped in DataBean inside Response.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface AppointmentOrderListModel2 extends IModel{
    Observable<Response<DataBean<AppointmentOrderListBean>>> requestOrderList(String type, int page);
}
