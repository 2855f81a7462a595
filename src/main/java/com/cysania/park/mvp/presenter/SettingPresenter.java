/*
 * Runs a settings screen that checks the payment password and refreshes the cached user details.
 * onPayPwdClick uses the trade-password status in UserSession to choose between a password-entry
 * dialog and a prompt to set a password first. A password entered in the dialog goes to
 * checkPayPwd, which sends it with the view's refresh state through UpdateModel.requestUpdate. The
 * response always dismisses the dialog; failures end the refresh and, for particular codes, offer
 * another attempt or password recovery. refreshUserInfo runs only while logged in; it replaces the
 * session's user details and ends the refresh.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.ListRefreshView;
import com.cysania.park.contract.UpdateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.activity.SettingPayPwdActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.PaymentCodeDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SettingPresenter extends BasePresenter<UpdateModel, ListRefreshView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * A second model, used only by refreshUserInfo to fetch user details; the constructor does not
     * receive it.
     */
    UserDetailsModel userInfoModel;

    public SettingPresenter(UpdateModel model, ListRefreshView view) {
        super(model, view);
    }

    /**
     * Holds the most recently shown password dialog. showPayPwdDialog replaces it each time, and
     * the callbacks of checkPayPwd dismiss whichever instance is current.
     */
    private PaymentCodeDialog payPwdDialog;
    /**
     * Shows a non-cancelable PaymentCodeDialog and wires it into the screen. An entered password
     * is sent into checkPayPwd, and a cancel ends the refresh. showIn requires the view to be a
     * BaseActivity.
     */
    private void showPayPwdDialog() {
        payPwdDialog = PaymentCodeDialog.newInstance();
        payPwdDialog.showIn((BaseActivity) mRootView);
        payPwdDialog.setCancelable(false);
        payPwdDialog.setCallback(new PaymentCodeDialog.PaymentCallback() {
            @Override
            public void onCancel2() {
                // Cancelling calls finishRefresh, the same call made after every failed check.
                mRootView.finishRefresh();
            }

            @Override
            public void onPasswordEntered(String payPwd) {
                // isRefreshing is sampled at the moment the password is entered, and that value is
                // what requestUpdate receives.
                boolean isRefresh = mRootView.isRefreshing();
                checkPayPwd(isRefresh, payPwd);
            }
        });
    }

    /**
     * The request is bound to the view's lifecycle. showLoading runs on the subscribing thread,
     * and hideLoading, the dialog handling and the follow-up dialogs all run on the main thread.
     */
    public void checkPayPwd(boolean isRefresh, String payPwd) {
        mModel.requestUpdate(isRefresh, payPwd)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // This runs for every response, whatever its code, before the code is
                        // examined. The check matters because payPwdDialog is null if checkPayPwd
                        // is called before showPayPwdDialog has run.
                        if (payPwdDialog != null) {
                            payPwdDialog.dismiss();
                        }
                        if ("000000".equals(response.getCode())) {
                            UserDetailsInfo userDetailsInfo = UserSession.getInstance().getUserDetails();
                            // This response does not update UserSession, so the message depends on
                            // a status of "0" that was already cached.
                            if (userDetailsInfo != null && "0".equals(userDetailsInfo.getTradePwdStatus())) {
                                mRootView.showMessage("设置成功");
                            }
                        } else {
                            // Every code other than "000000" ends the refresh before its dialog
                            // appears.
                            mRootView.finishRefresh();

                            // For "300303", the listener's onConfirm opens a new password dialog
                            // and cancel opens FindPayPwdActivity.
                            if ("300303".equals(response.getCode())) {
                                new DialogLauncher((BaseActivity2) mRootView)
                                        .showConfirm(response.getDescription(), application.getString(R.string.forget_pwd), application.getString(R.string.retry),
                                                new TwoButtonDialog.Listener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        showPayPwdDialog();
                                                    }

                                                    @Override
                                                    public void cancel() {
                                                        mRootView.launchActivity(new Intent(application, FindPayPwdActivity.class));
                                                    }
                                                });
                            } else if ("300307".equals(response.getCode())) {
                                // For "300307", onConfirm does nothing, and only cancel leads to
                                // FindPayPwdActivity.
                                new DialogLauncher((BaseActivity2) mRootView)
                                        .showConfirm(response.getDescription(), application.getString(R.string.forget_pwd), application.getString(R.string.i_know),
                                                new TwoButtonDialog.Listener() {
                                                    @Override
                                                    public void onConfirm() {
                                                    }

                                                    @Override
                                                    public void cancel() {
                                                        mRootView.launchActivity(new Intent(application, FindPayPwdActivity.class));
                                                    }
                                                });
                            } else {
                                // All other codes get a plain alert with the server's description.
                                new DialogLauncher((BaseActivity2) mRootView)
                                        .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Errors first go to errorHandler through super, then mirror the failure
                        // path of onNext: the refresh ends and the dialog is dismissed.
                        mRootView.finishRefresh();
                        if (payPwdDialog != null) {
                            payPwdDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Returns false both when no details are cached and when the status is anything other than
     * "0", such as "1" or null.
     */
    public boolean hasPayPwd() {
        UserDetailsInfo userDetailsInfo = UserSession.getInstance().getUserDetails();
        return userDetailsInfo != null && "0".equals(userDetailsInfo.getTradePwdStatus());
    }

    public void onPayPwdClick() {
        // The choice follows hasPayPwd: with status "0" the entry dialog opens, otherwise the
        // set-password prompt appears.
        if (hasPayPwd()) {
            showPayPwdDialog();
        } else {
            showSetPayPwdDialog();
        }
    }

    /**
     * 拉取用户信息, 刷新用户状态
     */
    public void refreshUserInfo() {
        // When not logged in, no request is made and finishRefresh is not called.
        if (DMApplication.getInstance().isLoggedIn()) {
            // This request goes through userInfoModel rather than mModel, and it shows no loading
            // indicator.
            userInfoModel.getUserDetails().map(new ResponseCodeChecker<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Response<UserDetailsInfo>>(errorHandler) {
                        @Override
                        public void onNext(Response<UserDetailsInfo> response) {
                            if ("000000".equals(response.getCode())) {
                                // The stored details are what hasPayPwd and checkPayPwd read
                                // afterwards.
                                UserSession.getInstance().setUserDetails(response.getData());

                                // Other codes and errors call finishRefresh as well.
                                mRootView.finishRefresh();

                            } else {
                                // The refresh ends before the alert appears, as on the error path.
                                mRootView.finishRefresh();
                                new DialogLauncher((BaseActivity2) mRootView)
                                        .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.finishRefresh();
                        }
                    });
        }
    }

    /**
     * The listener's onConfirm starts SettingPayPwdActivity for a result with request code 1003
     * and ends the refresh; cancel closes this view. This path casts the view to both
     * BaseActivity2 and BaseActivity, so the view must be an instance of both.
     */
    public void showSetPayPwdDialog() {
        new DialogLauncher((BaseActivity2) mRootView)
                .showConfirm("为保护您的账户安全，请先设置支付密码", "取消", "去设置", new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(application, SettingPayPwdActivity.class);
                        ((BaseActivity) mRootView).startActivityForResult(intent, 1003);
                        mRootView.finishRefresh();
                    }

                    @Override
                    public void cancel() {
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.userInfoModel = null;
        // With payPwdDialog null, the dismiss guards in checkPayPwd skip any later callback.
        this.payPwdDialog  = null;
    }
}
