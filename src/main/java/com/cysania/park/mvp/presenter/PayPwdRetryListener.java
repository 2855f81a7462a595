/*
 * Two-button listener built around a MonthCardPayResultSubscriber: confirm reopens the presenter's
 * password dialog for the subscriber's orderId, and cancel opens FindPayPwdActivity through the
 * presenter's view.
 */
package com.cysania.park.mvp.presenter;

import android.content.Intent;

import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

class PayPwdRetryListener implements TwoButtonDialog.Listener{
    final MonthCardPayResultSubscriber subscriber;

    PayPwdRetryListener(MonthCardPayResultSubscriber subscriber){
        this.subscriber = subscriber;
    }

    @Override
    public void onConfirm() {
        subscriber.presenter.showPayPwdDialog(subscriber.orderId);
    }

    @Override
    public void cancel() {
        subscriber.presenter.getRootView().launchActivity(new Intent(subscriber.presenter.mApplication, FindPayPwdActivity.class));
    }
}
