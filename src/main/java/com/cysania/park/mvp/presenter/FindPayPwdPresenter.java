package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.core.contract.AccountPasswordModel;
import com.cysania.park.contract.PlateInputView;
import com.cysania.park.contract.PlateModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.ui.activity.base.BaseMvpActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;
import com.jess.arms.e.i;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a verify code and resets the payment password, then updates the cached user details.
 */
public class FindPayPwdPresenter extends BasePresenter<PlateModel, PlateInputView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    c_2 appManager;
    @Inject
    Application application;
    @Inject
    UserDetailsModel verifyCodeRepository;
    @Inject
    AccountPasswordModel passwordRepository;
    @Inject
    f imageLoader;

    /**
     * Sent unchanged as the last argument of requestRegister and never reassigned here.
     */
    private String resetType = "2";

    public FindPayPwdPresenter(PlateModel model, PlateInputView rootView) {
        super(model, rootView);
    }

    public void sendVerifyCode() {
        // Only c.getEndTime() varies; "0" and "2" are fixed. Unlike resetPayPassword, no
        // c.d()/c.c() calls surround this request.
        verifyCodeRepository.bindAccount(c.getEndTime(), "0", "2")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(i.a(c))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            c.a(application.getString(R.string.verify_code_has_sended));
                            // resetForm runs only after a "000000" reply.
                            c.resetForm();
                        } else {
                            new DialogLauncher((BaseMvpActivity) c).showAlert(x.getDescription(),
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
        passwordRepository.requestRegister("",
                c.getPlateNumber(),
                c.getStartTime(),
                resetType)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(sub -> c.d())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> c.c())
                .compose(i.a(c))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> x) {
                        if ("000000".equals(x.getCode())) {
                            // getUserDetails must be non-null here, because unlike payWithBalance
                            // there is no null check.
                            UserDetailsInfo info = UserSession.getInstance().getUserDetails();
                            // The status is set on the cached details so later reads of the
                            // session see "0" without another request.
                            info.setTradePwdStatus("0");
                            UserSession.getInstance().setUserDetails(info);

                            c.a("密码重置成功");
                            c.b();
                        } else {
                            new DialogLauncher((BaseMvpActivity) c).showAlert(x.getDescription(),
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
        this.errorHandler = null;
        this.application = null;
        this.verifyCodeRepository = null;
        this.passwordRepository = null;
    }
}
