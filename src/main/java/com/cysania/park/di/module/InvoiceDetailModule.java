/*
 * Dagger module that keeps one EmptyView and widens InvoiceDetailModel to UploadModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.EmptyView;
import com.cysania.park.contract.UploadModel;
import com.cysania.park.mvp.model.InvoiceDetailModel;

/**
 * Holds the invoice detail screen and exposes InvoiceDetailModel as UploadModel.
 */
public class InvoiceDetailModule {
    private EmptyView delegate;

    public InvoiceDetailModule(EmptyView delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the argument itself, now typed as its contract.
     */
    UploadModel adaptInvoiceDetail(InvoiceDetailModel model) {
        return model;
    }

    EmptyView getDelegate() {
        return delegate;
    }
}
