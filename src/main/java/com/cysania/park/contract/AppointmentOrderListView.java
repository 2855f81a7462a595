/*
 * View contract for a paged appointment order list: the presenter passes a page of results with a
 * has-next-page flag and ends the refresh or load-more indicator.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface AppointmentOrderListView extends IView {
    void showAppointments(List<AppointmentOrderListBean> list, boolean hasNextPage);

    void stopRefreshing();

    void stopLoadMore();

    /**
     * Shows the network-error page.
     */
    void showNetError();
}
