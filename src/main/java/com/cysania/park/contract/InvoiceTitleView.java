/*
 * View contract with one callback that displays an InvoiceTitleBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.jess.arms.mvp.IView;

public interface InvoiceTitleView extends IView {
    void showInvoiceTitle(InvoiceTitleBean mTitle);
}
