/*
 * View contract for an appointment order detail screen: the presenter shows the detail bean and
 * its separate fields, and switches the cancel, refund, confirm, pay and visibility states through
 * boolean setters.
 */
package com.cysania.park.contract;

import android.content.Intent;

import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.jess.arms.mvp.IView;

public interface AppointmentOrderDetailView2 extends IView{
    void showOrderDetail(AppointmentOrderDetailBean body);

    /**
     * The countdown is given in milliseconds.
     */
    void showCountdown(long millisCountdown);

    void showPhone(String phone);

    void showAddress(String address);

    void showDuration(long duration);

    void showDateRange(String bookStartTime, String bookEndTime);

    void showCode(String confirmationCode);

    void showNote(String note);

    void showStatus(String status);

    void setCancelable2(boolean cancelable);

    void setRefundable(boolean refundable);

    void setConfirmed(boolean confirm);

    void setPayEnabled(boolean pay);

    void setVisible(boolean visible);

    /**
     * Navigation goes through startActivity2 with an Intent that the caller builds.
     */
    void startActivity2(Intent intent);

    void showLoading3();
}
