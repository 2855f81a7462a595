/*
 * Answers the two buttons of a TwoButtonDialog for a PaySubscriber: confirm shows the presenter's
 * password dialog again with the subscriber's array, and cancel has the presenter's root view
 * start FindPayPwdActivity.
 */
package com.cysania.park.mvp.presenter;

import android.content.Intent;

import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

class OrderPayPwdRetryListener implements TwoButtonDialog.Listener {
    final PaySubscriber subscriber;

    OrderPayPwdRetryListener(PaySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onConfirm() {
        subscriber.presenter.showPasswordDialog(subscriber.array);
    }

    @Override
    public void cancel() {
        subscriber.presenter.getRootView().launchActivity(new Intent(subscriber.presenter.application, FindPayPwdActivity.class));
    }
}
