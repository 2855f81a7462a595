/*
 * View contract for an appointment action screen: the presenter pushes the order number, status,
 * detail bean, time range, plate and fee into it, and sets whether the order can be cancelled.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.jess.arms.mvp.IView;

public interface AppointmentActionView extends IView{
    void setOrderNo(String orderNo);

    void setOrderStatus(String status);

    void showOrderDetail(AppointmentOrderDetailBean body);

    /**
     * setCancelable receives the tip message alongside the flag.
     */
    void setCancelable(String message, boolean cancelable);

    void showTimeRange(String bookStartTime, String bookEndTime);

    void showPlate(String carNumber);

    void showFee(String reservationFees);
}
