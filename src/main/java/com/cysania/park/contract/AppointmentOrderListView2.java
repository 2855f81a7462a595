/*
 * View contract for the appointment order list: pages arrive with a hasNextPage flag, and the
 * empty state and refresh are separate calls.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface AppointmentOrderListView2 extends IView{
    void showOrderList(List<AppointmentOrderListBean> data, boolean hasNextPage);

    void hideProgress();

    void showEmpty();

    void refreshOrders();
}
