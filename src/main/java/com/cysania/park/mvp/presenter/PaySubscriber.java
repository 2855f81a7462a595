/*
 * Handles the reply to a balance payment started by OrderPaymentPresenter, reading the presenter's
 * package-private fields for the order number, auto-pay flag, password dialog and application. Any
 * reply or error first closes the password dialog if one is open. Code "000000" posts
 * PaySuccessEvent and closes the view; "300303" offers a retry through OrderPayPwdRetryListener,
 * "300307" offers password recovery through PayPwdConfirmListener, and any other code shows the
 * server message.
 */
package com.cysania.park.mvp.presenter;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.simple.eventbus.EventBus;

class PaySubscriber extends ErrorHandleSubscriber<Response<String>> {
    final OrderPaymentPresenter presenter;
    /**
     * The plates being paid, kept here for the dialog listeners that receive this subscriber.
     */
    final JSONArray array;

    PaySubscriber(OrderPaymentPresenter presenter, RxErrorHandler rxErrorHandler, JSONArray array) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.array = array;
    }

    @Override
    public void onNext(Response<String> t) {
        if (presenter.progressDialog != null) {
            presenter.progressDialog.dismiss();
        }
        String code = t.getCode();
        if ("000000".equals(code)) {
            EventBus.getDefault().post(new PaySuccessEvent(presenter.orderNo, presenter.autoPay));
            presenter.getRootView().showMessage(presenter.application.getString(R.string.pay_success));
            presenter.getRootView().killMyself();
        } else if ("300303".equals(code)) {
            new DialogLauncher((BaseActivity2) presenter.getRootView()).showConfirm(t.getDescription(),
                    presenter.application.getString(R.string.forget_pwd), presenter.application.getString(R.string.retry), new OrderPayPwdRetryListener(this));
        } else if ("300307".equals(code)) {
            new DialogLauncher((BaseActivity2) presenter.getRootView()).showConfirm(t.getDescription(),
                    presenter.application.getString(R.string.forget_pwd), presenter.application.getString(R.string.i_know), new PayPwdConfirmListener(this));
        } else {
            String desc = t.getDescription();
            new DialogLauncher((BaseActivity2) presenter.getRootView()).showAlert(desc, presenter.application.getString(R.string.i_know), () -> {
            });
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass's error handling runs before the dialog is closed.
        super.onError(t);
        if (presenter.progressDialog != null) {
            presenter.progressDialog.dismiss();
        }
    }
}
