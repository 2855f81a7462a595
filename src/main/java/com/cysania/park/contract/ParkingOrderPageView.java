package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ParkingOrderPageView extends IView {
    void startRefreshing();

    void stopRefreshing();

    void showNetError();

    void stopLoadMore();

    /**
     * The plate searched for is read from the view as a String when needed.
     */
    String getSearchText();

    Activity getHostActivity();

    void showFilterOptions(List<String> optionLabels);

    void showOrders(List<ParkingOrderInfo> mData, boolean hasNextPage);

    void showNoMoreData();

    /**
     * The empty view has explicit show and hide calls; showOrders is not declared to toggle it.
     */
    void showEmptyView();

    void hideEmptyView();
}
