/*
 * Controls a switch whose change must be confirmed with the payment password before it is sent.
 * onPayClick checks the user details captured in onStart. When a trade password exists it opens a
 * non-cancelable PaymentCodeDialog, and otherwise it prompts the user to set one. An entered
 * password goes to payOrder together with the switch's current state; payOrder calls
 * mModel.setDefaultCar and dismisses the dialog on the response. Every failing branch except the
 * wrong-password retry calls resetToggle, and so do cancelling the dialog and a stream error.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.DefaultCarModel;
import com.cysania.park.contract.SwitchView;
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

public class FreePayPresenter extends BasePresenter<DefaultCarModel, SwitchView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    /**
     * Snapshot of the session's user details, taken in onStart; until then it is null, which makes
     * isTradePwdSet return false.
     */
    private UserDetailsInfo userDetails;

    /**
     * Holds the most recent password dialog; each showPayPwdDialog call replaces it, and payOrder
     * dismisses whichever dialog it refers to when a response or error arrives.
     */
    private PaymentCodeDialog payPwdDialog;

    public FreePayPresenter(DefaultCarModel model, SwitchView rootView) {
        super(model, rootView);
    }

    private void showPayPwdDialog() {
        // A new dialog is created on every call, including a retry after a wrong password. It is
        // made non-cancelable, so back and outside touches do not close it, and closing is left to
        // its callbacks and to payOrder.
        final PaymentCodeDialog dialog = PaymentCodeDialog.newInstance();
        dialog.showIn((BaseActivity) mRootView);
        payPwdDialog = dialog;
        payPwdDialog.setCancelable(false);
        payPwdDialog.setCallback(new PaymentCodeDialog.PaymentCallback() {
            @Override
            public void onPasswordEntered(String pwd) {
                // The switch state is read when the password is entered, not when the dialog
                // opened, and is sent as the eFree flag.
                boolean b = mRootView.isEnabled();
                payOrder(b, pwd);
            }

            @Override
            public void onCancel2() {
                // Cancelling only resets the switch, and no request is sent.
                mRootView.resetToggle();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshed each time onStart runs, so isTradePwdSet sees the session's current
        // trade-password status.
        userDetails = UserSession.getInstance().getUserDetails();
    }

    public void payOrder(boolean eFree, String pass) {
        mModel.setDefaultCar(eFree, pass)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        // The dialog is dismissed before any branch runs, so a retry always gets a
                        // fresh one from showPayPwdDialog.
                        if (payPwdDialog != null)
                            payPwdDialog.dismiss();
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            // The success message appears only when the snapshot reports status 0;
                            // with null details or any other status, success is silent and the
                            // switch stays where the user put it.
                            if (userDetails != null && "0".equals(userDetails.getTradePwdStatus())) {
                                mRootView.showMessage("设置成功");
                            }
                        } else {
                            mRootView.hideLoading();
                            if ("300303".equals(code)) {
                                // Wrong password: offer retry or password recovery
                                new DialogLauncher((BaseActivity2) mRootView)
                                        .showConfirm(response.getDescription(), application.getString(R.string.forget_pwd), application.getString(R.string.retry), new TwoButtonDialog.Listener() {
                                            // Retry leaves the switch as it is, so the reopened
                                            // dialog sends the same flag again; only the
                                            // forget-password button resets the switch before
                                            // opening FindPayPwdActivity.
                                            @Override
                                            public void onConfirm() {
                                                showPayPwdDialog();
                                            }

                                            @Override
                                            public void cancel() {
                                                mRootView.resetToggle();
                                                Intent intent = new Intent(application, FindPayPwdActivity.class);
                                                mRootView.launchActivity(intent);
                                            }
                                        });
                            } else if ("300307".equals(code)) {
                                // This code resets the switch before its dialog appears; the
                                // confirm button only closes the dialog, and the other button
                                // still leads to FindPayPwdActivity.
                                mRootView.resetToggle();
                                new DialogLauncher((BaseActivity2) mRootView)
                                        .showConfirm(response.getDescription(), application.getString(R.string.forget_pwd), application.getString(R.string.i_know), new TwoButtonDialog.Listener() {
                                            @Override
                                            public void onConfirm() {

                                            }

                                            @Override
                                            public void cancel() {
                                                Intent intent = new Intent(application, FindPayPwdActivity.class);
                                                mRootView.launchActivity(intent);
                                            }
                                        });
                            } else {
                                mRootView.resetToggle();
                                new DialogLauncher((BaseActivity2) mRootView)
                                        .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                        });
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The switch and the open dialog must also be reset on failure,
                        // because onNext never runs in that case.
                        mRootView.resetToggle();
                        if (payPwdDialog != null)
                            payPwdDialog.dismiss();
                    }
                });
    }

    public boolean isTradePwdSet() {
        // Status 0 counts as having a trade password. For example, status 0 gives true and opens
        // the password dialog, while a null snapshot or status 1 gives false and leads to the
        // setup prompt.
        return userDetails != null && "0".equals(userDetails.getTradePwdStatus());
    }

    public void onPayClick() {
        if (isTradePwdSet()) {
            showPayPwdDialog();
        } else {
            showSetPayPwdDialog();
        }
    }

    public void showSetPayPwdDialog() {
        // Cancelling this prompt closes the whole screen through killMyself, and confirming opens
        // SettingPayPwdActivity for a result.
        new DialogLauncher((BaseActivity2) mRootView)
                .showConfirm("为保护您的账户安全，请先设置支付密码", "取消", "去设置", new TwoButtonDialog.Listener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(application, SettingPayPwdActivity.class);
                        ((BaseActivity) mRootView).startActivityForResult(intent, 1003);
                        // The switch is reset once the settings screen is launched. Its result comes
                        // back under request code 1003.
                        mRootView.resetToggle();
                    }

                    @Override
                    public void cancel() {
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The dialog and the user snapshot are dropped along with the other references after the
        // base teardown; the dialog is only forgotten here, not dismissed.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.userDetails = null;
        this.payPwdDialog = null;
    }
}
