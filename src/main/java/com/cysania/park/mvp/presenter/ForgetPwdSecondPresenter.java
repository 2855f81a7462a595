/*
 * Drives the second password-reset step. sendVerifyCode reads the phone number from the view's
 * hint and requests a code through smsModel. resetPassword sends the hint, input value and input
 * text through mModel.bindPlate. Both calls use the same chain: ResponseCodeChecker mapping,
 * io-thread work, main-thread delivery, loading shown on subscribe and hidden in doFinally, and
 * disposal bound to the view lifecycle. The view must already hold the number in its hint before
 * either call, since neither method takes it as an argument.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.PlateBindModel;
import com.cysania.park.contract.SettingsView;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.ForgetPwdFirstActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ForgetPwdSecondPresenter extends BasePresenter<PlateBindModel, SettingsView> {

    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    /**
     * Second model, used only by sendVerifyCode and not assigned here; it must be set before that
     * call, or smsModel.bindAccount throws NullPointerException.
     */
    UserDetailsModel smsModel;

    public ForgetPwdSecondPresenter(PlateBindModel model, SettingsView rootView) {
        super(model, rootView);
    }

    public void resetPassword() {
        // The three view values are read once, when resetPassword is invoked and before the chain
        // subscribes, so later edits in the view do not change this request.
        mModel.bindPlate(mRootView.getHint(), mRootView.getInputValue(), mRootView.getInputText())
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
                        if ("000000".equals(code)) {
                            // On success a message is shown, then both steps of the flow are
                            // closed: the first through the AppManager singleton and this screen
                            // through killMyself.
                            mRootView.showMessage("密码重置成功");
                            // Also close the first step of the reset flow
                            AppManager.getAppManager().killActivity(ForgetPwdFirstActivity.class);
                            mRootView.killMyself();
                        } else {
                            // Any other code shows the server description with an empty confirm
                            // listener, leaving the entered values in place for another attempt.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void sendVerifyCode() {
        // The number is captured in a final local so the status text built in onNext names the
        // number this request used, even if the hint changes meanwhile.
        final String phone = mRootView.getHint();
        smsModel.bindAccount(phone, "0", "2")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        String code = response.getCode();
                        if ("000000".equals(code)) {
                            // On success the status line names the number and clearInput resets
                            // the view's input.
                            mRootView.setTitle2("验证码已发送至" + phone);
                            mRootView.clearInput();
                        } else if ("000008".equals(code)) {
                            // Daily sending limit reached
                            mRootView.setTitle2("验证码已发送至" + phone);
                            // The limit case keeps the same sent-to status text as success but
                            // leaves the input untouched and shows a fixed alert instead of the
                            // server description.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert("今日操作次数过于频繁，请明日再试！", "我知道了", new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
                                    });
                        } else {
                            // Any other code switches the status text to a failure message and
                            // shows the server description.
                            mRootView.setTitle2("验证码发送失败");
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), new OneButtonDialog.Listener() {
                                        @Override
                                        public void onConfirm() {
                                        }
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
        // errorHandler, application and smsModel are released after the base teardown; neither
        // request method may run afterwards, since each needs at least one of them.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.smsModel = null;
    }
}
