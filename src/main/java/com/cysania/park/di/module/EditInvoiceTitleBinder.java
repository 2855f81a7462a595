/*
 * Carries the InvoiceTitleView given to its constructor and offers an identity conversion from
 * EditInvoiceTitleModel to InvoiceTitleModel, which EditInvoiceTitleProvider calls.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleModel;
import com.cysania.park.contract.InvoiceTitleView;
import com.cysania.park.mvp.model.EditInvoiceTitleModel;

/**
 * 修改发票抬头
 */

public class EditInvoiceTitleBinder {
    private InvoiceTitleView module;

    public EditInvoiceTitleBinder(InvoiceTitleView module) {
        this.module = module;
    }

    InvoiceTitleModel toEditInvoiceTitle(EditInvoiceTitleModel model) {
        return model;
    }

    InvoiceTitleView getModule() {
        return this.module;
    }

}
