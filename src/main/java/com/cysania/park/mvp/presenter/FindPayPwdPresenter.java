/*
 * Resets the payment password in two steps: sendVerifyCode asks the server for a verification
 * code, then resetPayPassword submits the reset with values read from the view. Both requests go
 * through separately injected models, not the model passed to the base class. A successful reset
 * updates the cached user details in UserSession before closing the view, so later reads of the
 * session see the new password status.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.contract.PlateInputView;
import com.cysania.park.contract.PlateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.ui.activity.base.BaseMvpActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FindPayPwdPresenter extends BasePresenter<PlateModel, PlateInputView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    UserDetailsModel verifyCodeRepository;
    @Inject
    RegisterModel2 passwordRepository;
    @Inject
    AppManager appManager;

    /**
     * Sent as the last argument of the reset request; this class never reassigns it.
     */
    private String resetType = "2";

    public FindPayPwdPresenter(PlateModel model, PlateInputView rootView) {
        super(model, rootView);
    }

    public void sendVerifyCode() {
        // Sends the view's getEndTime value along with the fixed arguments "0" and "2".
        verifyCodeRepository.bindAccount(mRootView.getEndTime(), "0", "2")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            // On success, the user is told a code was sent and the form is reset.
                            mRootView.showMessage(application.getString(R.string.verify_code_has_sended));
                            mRootView.resetForm();
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
                                    application.getString(R.string.i_know),
                                    new OneButtonDialog.Listener() {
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

    public void resetPayPassword() {
        // Arguments are an empty string, the view's plate-number and start-time values, then
        // resetType.
        passwordRepository.requestRegister("",
                mRootView.getPlateNumber(),
                mRootView.getStartTime(),
                resetType)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            // Requires user details to be cached in UserSession, since the result
                            // is used directly. The trade password status is set to "0" and the
                            // object is stored back.
                            UserDetailsInfo info = UserSession.getInstance().getUserDetails();
                            info.setTradePwdStatus("0");
                            UserSession.getInstance().setUserDetails(info);

                            // The success message is a literal rather than a string resource; the
                            // view closes right after.
                            mRootView.showMessage("密码重置成功");
                            mRootView.killMyself();
                        } else {
                            new DialogLauncher((BaseMvpActivity) mRootView).showAlert(x.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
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
        super.onDestroy();
        // The injected references are dropped when the presenter is destroyed.
        this.errorHandler = null;
        this.application = null;
        this.verifyCodeRepository = null;
        this.passwordRepository = null;
    }
}
