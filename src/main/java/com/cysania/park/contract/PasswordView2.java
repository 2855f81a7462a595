/*
 * View contract giving order id and cancel reason, dismissing loading, and closing the page.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface PasswordView2 extends IView {
    String getCancelReason();

    String getOrderId();

    void closePage();

    void dismissLoading();
}
