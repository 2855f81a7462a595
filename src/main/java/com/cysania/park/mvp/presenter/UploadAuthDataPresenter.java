/*
 * Holds the injected dependencies for an authentication-data upload page and exposes the injected
 * AccountModel to its caller. It makes no requests itself, and onDestroy releases the account
 * model.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.CarModel;
import com.cysania.park.contract.ParkingDetailView;
import com.cysania.park.mvp.model.AccountModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UploadAuthDataPresenter extends BasePresenter<CarModel, ParkingDetailView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    AccountModel accountModel;

    @Inject
    public UploadAuthDataPresenter(CarModel model, ParkingDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Returns null before field injection and after onDestroy, so callers must not keep or use the
     * result beyond the presenter's life.
     */
    public AccountModel getAccountModel() {
        return accountModel;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        accountModel = null;
    }
}
