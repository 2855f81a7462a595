/*
 * Loads one appointment order's detail by order id and bill id and has the view show it. Requests
 * go through the injected AppointmentOrderDetailModel2. Every successful response shows the car
 * section, and the order status then adds at most one section of its own. A response with any
 * other code shows its description in an alert instead.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppointmentOrderDetailModel2;
import com.cysania.park.contract.AppointmentOrderDetailView;
import com.cysania.park.contract.BaseRequestModel;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyParkingLotOrderDetailPresenter extends BasePresenter<BaseRequestModel, AppointmentOrderDetailView> {

    @Inject RxErrorHandler errorHandler;
    @Inject AppManager appManager;
    @Inject ImageLoader imageLoader;
    @Inject Application application;
    @Inject AppointmentOrderDetailModel2 orderService;

    @Inject
    public MyParkingLotOrderDetailPresenter(BaseRequestModel baseRequestModel, AppointmentOrderDetailView appointmentOrderDetailView) {
        super(baseRequestModel, appointmentOrderDetailView);
    }

    public void loadOrderDetail(String orderId, String billId) {
        // Loading is shown on subscribe and hidden in doFinally on every end of the request, and
        // bindToLifecycle ties the subscription to the view's lifecycle.
        orderService.requestOrderDetail(orderId, "", billId)
                .map(new ResponseCodeChecker<AppointmentOrderDetailBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AppointmentOrderDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AppointmentOrderDetailBean> t) {
                        // Only "000000" is taken as success, and only then is any part of the
                        // order shown.
                        if ("000000".equals(t.getCode())) {
                            AppointmentOrderDetailBean bean = t.getData();
                            mRootView.showOrderCar(bean);
                            // "0" means booked, "1" parked, "2" cancelled and "5" finished.
                            // "3" and any unlisted value get only the common
                            // showOrderCar.
                            switch (bean.getStatus()) {
                                case "1":
                                    mRootView.showOrderAction(bean);
                                    break;
                                case "2":
                                    mRootView.showOrderTime(bean);
                                    break;
                                case "3":
                                    break;
                                case "0":
                                    mRootView.showOrderFee(bean);
                                    break;
                                case "5":
                                    mRootView.showOrderStatus(bean);
                                    break;
                            }
                        } else {
                            // The view must be a BaseActivity2 for the cast that hosts the alert;
                            // dismissing it does nothing more.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(t.getDescription(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors go to the injected RxErrorHandler through ErrorHandleSubscriber,
                        // and no view method is called.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // orderService is cleared along with the other references, so loadOrderDetail must not be
        // called after onDestroy.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.orderService = null;
    }
}
