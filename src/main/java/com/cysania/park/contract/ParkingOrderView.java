/*
 * View contract for an order list with loading, empty, refresh and load-more calls.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ParkingOrderView extends IView {

    void showOrderLoading();

    void showOrderEmpty();

    void refreshOrders();

    void loadMoreOrders();
}
