/*
 * Listener for the dialog PaySubscriber shows on reply code "300307": cancel() opens
 * FindPayPwdActivity through the presenter's view, and onConfirm does nothing.
 */
package com.cysania.park.mvp.presenter;

import android.content.Intent;

import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

class PayPwdConfirmListener implements TwoButtonDialog.Listener {
    final PaySubscriber subscriber;

    PayPwdConfirmListener(PaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void cancel() {
        subscriber.presenter.getRootView().launchActivity(new Intent(subscriber.presenter.application, FindPayPwdActivity.class));
    }
}
