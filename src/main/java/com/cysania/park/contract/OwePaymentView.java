/*
 * View contract for an owe payment screen: show the detail, read an order number, and set the
 * agreement check and whether payment is enabled.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.OwePaymentDetailBean;
import com.jess.arms.mvp.IView;

public interface OwePaymentView extends IView {
    void showOwePayment(OwePaymentDetailBean mDetailBean);

    String getOrderNum();

    void setAgreementChecked(boolean isChecked);

    void setPaymentEnabled(boolean enabled);
}
