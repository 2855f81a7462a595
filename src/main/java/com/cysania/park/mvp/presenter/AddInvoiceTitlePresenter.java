/*
 * Saves an invoice title by sending its five fields through the model's submitParkingOrder
 * request. On the "000000" code it posts an InvoiceTitleEvent on the EventBus and finishes the
 * view; on any other code it shows the server's description in a one-button alert hosted by the
 * fragment's activity. The view must be a Fragment inside a BaseActivity2, because the failure
 * path casts to both. Errors reach errorHandler through the subscriber's default handling.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.FilterView;
import com.cysania.park.contract.ParkingOrderSubmitModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.InvoiceTitleEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class AddInvoiceTitlePresenter extends BasePresenter<ParkingOrderSubmitModel, FilterView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddInvoiceTitlePresenter(ParkingOrderSubmitModel model, FilterView view) {
        super(model, view);
    }

    public void addInvoiceTitle(String invoiceTitle, String taxNo, String address, String phone, String bankAccount) {
        // The five values pass through unchanged in this order: title, tax number, address, phone,
        // bank account; nothing checks them for null or empty here.
        mModel.submitParkingOrder(invoiceTitle, taxNo, address, phone, bankAccount)
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())//设置主题（被观察者） 在io线程进行
                .doOnSubscribe(disposable -> mRootView.hideLoading())//订阅前
                .observeOn(AndroidSchedulers.mainThread())//设置事件订阅者来源（观察者是主线程，即依次运行于主线程 | 被观察者依次运行于io线程）
                .doFinally(() -> mRootView.hideLoading())//反订阅后
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            // Posted before killMyself, so the event goes out while this view
                            // still exists.
                            EventBus.getDefault().post(new InvoiceTitleEvent());

                            mRootView.killMyself();
                        } else {
                            // The double cast throws ClassCastException if the view is not a
                            // Fragment or its host activity is not a BaseActivity2.
                            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) ((Fragment) mRootView).getActivity());
                            dialogLauncher.showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Delegates to errorHandler; doFinally still runs hideLoading.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // addInvoiceTitle reads both cleared fields, so it must not run after onDestroy.
        this.errorHandler = null;
        this.application = null;
    }
}
