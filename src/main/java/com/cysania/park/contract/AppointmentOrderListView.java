package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface AppointmentOrderListView extends IView {
    void showAppointments(List<AppointmentOrderListBean> appintments, boolean hasNextPage);

    void stopRefreshing();

    void stopLoadMore();

    /**
     * Separate from showAppointments, so reaching the last page needs its own call.
     */
    void showNoMore();
}
