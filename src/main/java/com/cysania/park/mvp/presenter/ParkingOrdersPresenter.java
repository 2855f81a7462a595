/*
 * Connects a ParkingRecordModel to an EmptyStateView for the parking record screen; it issues no
 * requests, and its onDestroy only defers to the base class.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.EmptyStateView;
import com.cysania.park.contract.ParkingRecordModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 停车记录
 */

public class ParkingOrdersPresenter extends BasePresenter<ParkingRecordModel, EmptyStateView> {

    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;


    Application application;

    public ParkingOrdersPresenter(ParkingRecordModel model, EmptyStateView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
