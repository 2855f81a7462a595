package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.jess.arms.mvp.IView;

public interface AppointmentOrderDetailView extends IView {
    /**
     * Each show method receives the same whole bean, and each section reads its own fields from
     * it.
     */
    void showOrderStatus(AppointmentOrderDetailBean mData);

    void showOrderFee(AppointmentOrderDetailBean mData);

    void showOrderTime(AppointmentOrderDetailBean mData);

    void showOrderCar(AppointmentOrderDetailBean data);

    void showOrderAction(AppointmentOrderDetailBean mData);

    default void showOrderDetail(AppointmentOrderDetailBean data) {
        showOrderCar(data);
    }

    default void showUnpaid(AppointmentOrderDetailBean data) {
        showOrderFee(data);
    }

    default void showInProgress(AppointmentOrderDetailBean data) {
        showOrderAction(data);
    }

    default void showCancelled(AppointmentOrderDetailBean data) {
        showOrderTime(data);
    }

    default void showPenaltyUnpaid(AppointmentOrderDetailBean data) {
        showOrderStatus(data);
    }
}
