/*
 * Listener for the two-button dialog shown by MonthCardPayResultSubscriber. It reaches the
 * presenter through the subscriber it stores.
 */
package com.cysania.park.mvp.presenter;

import android.content.Intent;

import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

/**
 * Only the cancel button, labelled forget_pwd, acts: it opens FindPayPwdActivity. onConfirm
 * (i_know) does nothing.
 */
class MonthCardForgetPwdListener implements TwoButtonDialog.Listener{
    final MonthCardPayResultSubscriber subscriber;

    MonthCardForgetPwdListener(MonthCardPayResultSubscriber subscriber){
        this.subscriber = subscriber;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void cancel() {
        // Uses the presenter's application as the Intent context and leaves the launch to the root
        // view.
        subscriber.presenter.getRootView().launchActivity(new Intent(subscriber.presenter.mApplication, FindPayPwdActivity.class));
    }
}
