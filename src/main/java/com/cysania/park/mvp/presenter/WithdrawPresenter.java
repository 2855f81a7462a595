/*
 * Holds the injected error handler, app manager, image loader and Application for a withdraw page,
 * and makes no requests of its own.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.PayRecordModel;
import com.cysania.park.contract.ShareParkingView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithdrawPresenter extends BasePresenter<PayRecordModel, ShareParkingView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public WithdrawPresenter(PayRecordModel model, ShareParkingView rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // Only the base class cleanup runs here; none of the injected fields is cleared, so they
        // stay set after destruction.
        super.onDestroy();
    }


}
