package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.jess.arms.mvp.IView;

/**
 * Invoice detail view: shows the invoice record beside what IView provides.
 */
public interface EmptyView extends IView {
    void showInvoiceDetail(InvoiceHistoryBean invoice);
}
