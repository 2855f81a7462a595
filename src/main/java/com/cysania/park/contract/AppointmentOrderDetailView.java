/*
 * View contract for an appointment order detail screen: the presenter hands an
 * AppointmentOrderDetailBean to separate methods that show its status, fee, time, car and
 * available actions.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.jess.arms.mvp.IView;

public interface AppointmentOrderDetailView extends IView {
    void showOrderStatus(AppointmentOrderDetailBean mData);

    void showOrderFee(AppointmentOrderDetailBean mData);

    void showOrderTime(AppointmentOrderDetailBean mData);

    void showOrderCar(AppointmentOrderDetailBean data);

    void showOrderAction(AppointmentOrderDetailBean mData);
}
