/*
 * Submits a payment password, read from the TitleView, through RegisterModel2.requestRegister. On
 * code "000000" it sets the cached user details in UserSession to trade-password status "0", shows
 * a fixed message and closes the view. Any other code shows the server's description in an alert.
 * A loading state covers the request: it is shown at subscription and hidden on the main thread
 * when the stream ends. Stream failures are passed to errorHandler.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.TitleView;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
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

public class SettingPayPwdPresenter extends BasePresenter<RegisterModel2, TitleView> {
    /**
     * errorHandler handles stream failures, and application resolves the alert button string.
     * onDestroy nulls both.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SettingPayPwdPresenter(RegisterModel2 model, TitleView view) {
        super(model, view);
    }

    public void submitPayPwd() {
        // getPayPwd is read once, when submitPayPwd is called and before the request is
        // subscribed. The other three arguments are fixed values.
        mModel.requestRegister("", mRootView.getPayPwd(), "", "0")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            // The session details are read, changed and stored back. This is how
                            // SettingPresenter.hasPayPwd, which checks for status "0", later sees
                            // that a password exists.
                            UserDetailsInfo userDetailsInfo = UserSession.getInstance().getUserDetails();
                            userDetailsInfo.setTradePwdStatus("0");
                            UserSession.getInstance().setUserDetails(userDetailsInfo);

                            mRootView.showMessage("支付密码设置成功");
                            // The message is issued before killMyself closes the view.
                            mRootView.killMyself();
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
