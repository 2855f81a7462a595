/*
 * Keeps an InvoiceTitleView2 given at construction and widens InvoiceTitleListModel to
 * InvoiceTitleModel2 by returning the argument as is. getRepository hands back the stored
 * reference unchanged, including null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView2;
import com.cysania.park.mvp.model.InvoiceTitleListModel;

public class InvoiceTitleListModule {
    private InvoiceTitleView2 repository;

    public InvoiceTitleListModule(InvoiceTitleView2 repository) {
        this.repository = repository;
    }

    InvoiceTitleModel2 asInvoiceTitleList(InvoiceTitleListModel model) {
        return model;
    }

    InvoiceTitleView2 getRepository() {
        return this.repository;
    }
}
