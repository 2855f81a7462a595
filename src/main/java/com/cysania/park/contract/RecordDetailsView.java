/*
 * View contract for a record's detail screen. It supplies order number, plate and remark, and
 * shows the amount plus the record, pay and invoice details from a RecordDetailsItem. It also
 * toggles appeal and detail visibility and button enablement, and exposes the host Activity and
 * RxPermissions.
 */
package com.cysania.park.contract;

import android.app.Activity;
import android.content.Intent;

import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface RecordDetailsView extends IView {
    String getOrderNo();

    String getPlateNo();

    String getRemark();

    void setAppealVisible(boolean visible);

    Activity getHostActivity();

    RxPermissions getPermissions();

    void showAmount(double amount);

    void showRecordDetails(RecordDetailsItem recordDetailsItem);

    void showPayDetail(RecordDetailsItem recordDetailsItem);

    void showInvoiceDetail(RecordDetailsItem recordDetailsItem);

    void setDetailVisible(boolean visible);

    void setButtonEnabled(boolean enabled);

    /**
     * Takes a ready Intent, so the caller builds its target and extras before calling.
     */
    void launchIntent(Intent intent);
}
