/*
 * Presenter for binding a withdrawal account, wired to a parking-spot model and a dialog view. It
 * sends no requests of its own; apart from construction, its only behavior is onDestroy delegating
 * to the base cleanup.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.BaseDialogView;
import com.cysania.park.contract.ParkingSpotModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @描述：绑定收款账户
 */
public class BindWithdrawAccountPresenter extends BasePresenter<ParkingSpotModel, BaseDialogView> {
    AppManager appManager;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    public BindWithdrawAccountPresenter(ParkingSpotModel model, BaseDialogView view) {
        super(model, view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
