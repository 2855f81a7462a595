/*
 * Cancels an appointment order with the order id and reason the view supplies. On the success code
 * it confirms to the user, posts a CancelAppointmentEvent on the default EventBus, and closes the
 * page. Other codes show the server description in an alert. Request errors go to the shared error
 * handler.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AccountModel3;
import com.cysania.park.contract.PasswordView2;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.CancelAppointmentEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * @描述：取消预约订单
 */
public class CancelAppointmentPresenter extends BasePresenter<AccountModel3, PasswordView2> {
    /**
     * These are set outside the constructor. errorHandler and application must be present before
     * cancelAppointment runs, and onDestroy clears them.
     */
    AppManager appManager;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    public CancelAppointmentPresenter(AccountModel3 model, PasswordView2 view) {
        super(model, view);
    }

    public void cancelAppointment() {
        // Sends the view's getOrderId and getCancelReason values to cancelAppointment. The loading
        // indicator covers the whole request.
        mModel.cancelAppointment(mRootView.getOrderId(), mRootView.getCancelReason())
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // The event is posted before closePage, so subscribers are notified while
                        // this page is still open.
                        if ("000000".equals(response.getCode())) {
                            mRootView.showMessage("您的预约订单已取消");
                            EventBus.getDefault().post(new CancelAppointmentEvent());
                            mRootView.closePage();
                        } else {
                            // Failure keeps the page open, and the alert's button has no action of
                            // its own.
                            DialogLauncher launcher = new DialogLauncher(((BaseActivity2) mRootView));
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), new DialogLauncher.OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            });
                        }
                    }

                    // Only the shared handler reacts here; the page stays open and no event is
                    // posted.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
