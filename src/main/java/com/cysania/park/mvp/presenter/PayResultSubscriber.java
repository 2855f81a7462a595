/*
 * Handles the server answer to a balance payment from EspecialCouponPayPresenter, reading the
 * presenter's dialog, view and application fields directly. The password dialog is dismissed
 * first, on both the result and the error path. Code "000000" posts PaySuccessEvent and closes the
 * view. "300303" offers forget-password or retry, "300307" offers forget-password or acknowledge,
 * and any other code shows the description in a plain alert.
 */
package com.cysania.park.mvp.presenter;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.ui.activity.base.BaseMvpActivity;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class PayResultSubscriber extends ErrorHandleSubscriber<Response<String>> {
    /**
     * Kept so a retry can reopen the password dialog for the same coupon.
     */
    final String couponId;
    final EspecialCouponPayPresenter presenter;

    PayResultSubscriber(EspecialCouponPayPresenter p, RxErrorHandler handler, String x) {
        super(handler);
        presenter = p;
        couponId = x;
    }

    @Override
    public void onNext(Response<String> x) {
        // null when no password dialog has been shown, as on the password-free path.
        if (presenter.payPwdDialog != null) {
            presenter.payPwdDialog.dismiss();
        }
        String status = x.getCode();
        if ("000000".equals(status)) {
            EventBus.getDefault().post(new PaySuccessEvent());
            presenter.mRootView.showMessage(presenter.application.getString(R.string.pay_success));
            presenter.mRootView.killMyself();
        } else if ("300303".equals(status)) {
            new DialogLauncher((BaseMvpActivity) presenter.mRootView)
                    .showConfirm(x.getDescription(),
                            presenter.application.getString(R.string.forget_pwd),
                            presenter.application.getString(R.string.retry),
                            new RetryOrForgetPwdListener(this));
        } else if ("300307".equals(status)) {
            new DialogLauncher((BaseMvpActivity) presenter.mRootView)
                    .showConfirm(x.getDescription(),
                            presenter.application.getString(R.string.forget_pwd),
                            presenter.application.getString(R.string.i_know),
                            new ForgetPwdListener(this));
        } else {
            new DialogLauncher((BaseMvpActivity) presenter.mRootView)
                    .showAlert(x.getDescription(), presenter.application.getString(R.string.i_know), () -> {
                    });
        }
    }

    @Override
    public void onError(Throwable t) {
        // The error goes to the base handler before the dialog is closed.
        super.onError(t);
        if (presenter.payPwdDialog != null) {
            presenter.payPwdDialog.dismiss();
        }
    }
}
