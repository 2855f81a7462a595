/*
 * Answers a two-button dialog about one card signup: confirming asks the activity's presenter to
 * unbind the bean's plate number, and cancelling leaves everything as it was.
 */
package com.cysania.park.mvp.ui.activity;

import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.cysania.park.mvp.presenter.NoSensePayListPresenter;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;

class NoSensePayListDialogCallback implements TwoButtonDialog.Listener {

    final NoSensePayListActivity activity;
    final UserCardSignUpBean bean;

    NoSensePayListDialogCallback(NoSensePayListActivity activity, UserCardSignUpBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        // The presenter is read from the activity when the user confirms, not when the callback is
        // built.
        activity.presenter.unbindCard(bean.getPlateNum());
    }

    @Override
    public void cancel() {

    }
}
