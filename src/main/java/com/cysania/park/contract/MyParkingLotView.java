package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.MyParkingLotBean;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * Parking lot list view. showParkingLots takes a hasNextPage flag with each batch, and the view
 * exposes Activity and RxPermissions for permission requests.
 */
public interface MyParkingLotView extends IView {

    void showEmptyList();

    void showLoadingView();

    void hideLoadingView();

    void showParkingLots(List<MyParkingLotBean> list,  boolean hasNextPage);

    void onRefreshDone();

    Activity getActivity();

    RxPermissions getRxPermissions();

    default void showContent() {
        showLoadingView();
    }

    default void showEmpty() {
        onRefreshDone();
    }

    default void onLoadFailed() {
        showEmptyList();
    }

    default void showNetworkError() {
        hideLoadingView();
    }
}
