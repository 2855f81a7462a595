/*
 * Dialog listener for a payment-password error that offers only recovery: confirming does nothing
 * further, while the cancel button, labelled forget-password by PayResultSubscriber, opens
 * FindPayPwdActivity.
 */
package com.cysania.park.mvp.presenter;

import android.content.Intent;

import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

class ForgetPwdListener implements TwoButtonDialog.Listener {

    final PayResultSubscriber subscriber;

    ForgetPwdListener(final PayResultSubscriber s) {
        subscriber = s;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void cancel() {
        subscriber.presenter.mRootView.launchActivity(new Intent(subscriber.presenter.application, FindPayPwdActivity.class));
    }

}
