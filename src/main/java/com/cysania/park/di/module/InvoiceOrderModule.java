/*
 * Stores the InvoiceOrderView it is built with and binds InvoiceOrderModel to InvoiceOrderModel2
 * by returning the given instance unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceOrderModel2;
import com.cysania.park.contract.InvoiceOrderView;
import com.cysania.park.mvp.model.InvoiceOrderModel;

public class InvoiceOrderModule {
    private InvoiceOrderView component;

    public InvoiceOrderModule(InvoiceOrderView component) {
        this.component = component;
    }

    InvoiceOrderModel2 provideInvoiceOrder(InvoiceOrderModel model) {
        return model;
    }

    InvoiceOrderView getComponent() {
        return component;
    }
}
