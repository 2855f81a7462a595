/*
 * Pairs AppointmentModel with ParkingLotView through BasePresenter, without any requests or view
 * calls of its own. onDestroy only delegates to the base class and does not clear the
 * errorHandler, application, imageLoader or appManager fields.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.AppointmentModel;
import com.cysania.park.contract.ParkingLotView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SplashPresenter extends BasePresenter<AppointmentModel, ParkingLotView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SplashPresenter(AppointmentModel model, ParkingLotView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
