/*
 * View contract for a list of parking orders. The presenter starts and stops refreshing, stops
 * load-more, shows a network error, passes the orders to display and reaches the host Activity.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ParkingOrderListView extends IView {
    void startRefreshing();

    void stopRefreshing();

    void showNetError();

    void stopLoadMore();

    /**
     * Takes the list with no has-next-page flag, unlike ParkingOrderPageView.showOrders.
     */
    void showOrders(List<ParkingOrderInfo> mData);

    Activity getHostActivity();
}
