/*
 * View contract for a parking-lot list: it shows results, or a retry, empty or content state, and
 * supplies the latitude and longitude used.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.AppointmentParkingLotListBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface AppointmentParkingLotView extends IView {

    void showParkingLots(List<AppointmentParkingLotListBean> list);

    void showRetry();

    void showEmptyView();

    void showContent();

    double getLatitude();

    double getLongitude();
}
