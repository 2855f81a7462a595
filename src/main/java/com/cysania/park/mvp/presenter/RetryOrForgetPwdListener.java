/*
 * Dialog listener for the retry case: the confirm button, labelled retry, reopens the password
 * dialog for the same coupon, and the cancel button, labelled forget-password, opens
 * FindPayPwdActivity.
 */
package com.cysania.park.mvp.presenter;

import android.content.Intent;

import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

class RetryOrForgetPwdListener implements TwoButtonDialog.Listener {

    final PayResultSubscriber subscriber;

    RetryOrForgetPwdListener(final PayResultSubscriber s) {
        subscriber = s;
    }

    @Override
    public void onConfirm() {
        subscriber.presenter.showPayPwdDialog(subscriber.couponId);
    }

    @Override
    public void cancel() {
        subscriber.presenter.mRootView.launchActivity(new Intent(subscriber.presenter.application, FindPayPwdActivity.class));
    }

}
