/*
 * RxJava subscriber that turns a Response<String> from a month-card payment into UI on the
 * presenter's root view. It reads mPwdDialog and mApplication from the MonthCardPayPresenter it
 * holds. It passes itself to the dialog listeners so they can reach that same presenter. Response
 * codes are compared as strings.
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

/**
 * Handles the balance-payment response. The password dialog is dismissed first in both onNext and
 * onError, and then the code picks a success event, a retry or forget-password dialog, or a plain
 * alert.
 */
class MonthCardPayResultSubscriber extends ErrorHandleSubscriber<Response<String>> {
    final MonthCardPayPresenter presenter;
    final String orderId;

    MonthCardPayResultSubscriber(MonthCardPayPresenter presenter, RxErrorHandler rxErrorHandler, String orderId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.orderId = orderId;

    }

    @Override
    public void onNext(Response<String> response) {
        // Null on the free-trans path, because no password dialog was shown there.
        if (presenter.mPwdDialog != null) {
            presenter.mPwdDialog.dismiss();
        }
        String code = response.getCode();
        // The literal comes first, so a null code gives false here and falls through to the plain
        // alert instead of throwing.
        if ("000000".equals(code)) {
            EventBus.getDefault().post(new PaySuccessEvent());
            presenter.getRootView().showMessage(presenter.mApplication.getString(R.string.pay_success));
            // The success event is posted and the toast shown before killMyself closes the view.
            presenter.getRootView().killMyself();
        } else if ("300303".equals(code)) {
            // The cast requires the root view to be a BaseMvpActivity; any other view type throws
            // ClassCastException here and in the two branches below.
            new DialogLauncher((BaseMvpActivity) presenter.getRootView()).showConfirm(response.getDescription(), presenter.mApplication.getString(R.string.forget_pwd), presenter.mApplication.getString(R.string.retry),
                    new PayPwdRetryListener(this));
        } else if ("300307".equals(code)) {
            new DialogLauncher((BaseMvpActivity) presenter.getRootView()).showConfirm(response.getDescription(), presenter.mApplication.getString(R.string.forget_pwd), presenter.mApplication.getString(R.string.i_know),
                    new MonthCardForgetPwdListener(this));
        } else {
            // Any other code, null included, shows a one-button alert whose callback does nothing.
            new DialogLauncher((BaseMvpActivity) presenter.getRootView()).showAlert(response.getDescription(),  presenter.mApplication.getString(R.string.i_know),() -> {});
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError passes t to the RxErrorHandler given in the constructor; the dialog is
        // dismissed only after that.
        super.onError(t);
        if (presenter.mPwdDialog != null) {
            presenter.mPwdDialog.dismiss();
        }
    }
}
