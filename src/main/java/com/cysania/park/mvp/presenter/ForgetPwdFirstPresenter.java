/*
 * Handles the first step of a password reset. checkPhone sends the phone number through the
 * StatusModel query and maps the result with ResponseCodeChecker on an io thread. The result is
 * delivered on the main thread to a subscriber bound to the view's lifecycle. The code 000000
 * opens ForgetPwdSecondActivity with the number as the PHONE extra, and any other code is shown in
 * a one-button alert. Loading is shown on subscribe and hidden in doFinally, so it is cleared
 * after success, error or disposal.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ShareInfoView;
import com.cysania.park.contract.StatusModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.ForgetPwdSecondActivity;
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

public class ForgetPwdFirstPresenter extends BasePresenter<StatusModel, ShareInfoView> {

    /**
     * errorHandler and application are not assigned in this class; both must be set before
     * checkPhone runs, because the subscriber is built with errorHandler and the intent and alert
     * text use application.
     */
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public ForgetPwdFirstPresenter(StatusModel model, ShareInfoView rootView) {
        super(model, rootView);
    }

    public void checkPhone(final String phone) {
        mModel.queryStatus(phone)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        String code = response.getCode();
                        // Only the exact string 000000 takes the next-step branch; a null code
                        // falls to the alert because equals is called on the literal.
                        if ("000000".equals(code)) {
                            // Continue to the second step with the entered phone number
                            Intent intent = new Intent(application, ForgetPwdSecondActivity.class);
                            intent.putExtra("PHONE", phone);
                            mRootView.launchActivity(intent);
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // References are released after the base teardown, so checkPhone must not be called once
        // the presenter is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }
}
