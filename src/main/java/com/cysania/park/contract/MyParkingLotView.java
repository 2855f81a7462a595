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

    void onLoadFailed();

    void showContent();

    void showNetworkError();

    void showParkingLots(List<MyParkingLotBean> list,  boolean hasNextPage);

    void showEmpty();

    Activity getActivity();

    RxPermissions getRxPermissions();
}
