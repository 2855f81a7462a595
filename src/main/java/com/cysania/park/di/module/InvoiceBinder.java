/*
 * Keeps the InvoiceEmptyView passed to its constructor and converts an InvoiceModel to
 * NavigationModel2 by returning the same object; InvoiceProvider uses that conversion.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceEmptyView;
import com.cysania.park.contract.NavigationModel2;
import com.cysania.park.mvp.model.InvoiceModel;

public class InvoiceBinder {

    private InvoiceEmptyView module;

    public InvoiceBinder(InvoiceEmptyView module) {
        this.module = module;
    }

    NavigationModel2 toInvoice(InvoiceModel model) {
        return model;
    }

    InvoiceEmptyView getModule() {
        return this.module;
    }
}
