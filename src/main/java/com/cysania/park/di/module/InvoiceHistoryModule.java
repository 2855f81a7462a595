/*
 * Dagger module that holds the InvoiceHistoryView passed to its constructor and serves it. It also
 * binds InvoiceHistoryModel to the InvoiceHistoryModel2 interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceHistoryModel2;
import com.cysania.park.contract.InvoiceHistoryView;
import com.cysania.park.mvp.model.InvoiceHistoryModel;

import dagger.Module;
import dagger.Provides;

/**
 * 历史发票抬头
 */

@Module
public class InvoiceHistoryModule {
    private InvoiceHistoryView view;

    public InvoiceHistoryModule(InvoiceHistoryView view) {
        this.view = view;
    }

    @Provides
    InvoiceHistoryModel2 bindInvoiceHistoryApi(InvoiceHistoryModel Model) {
        return Model;
    }

    @Provides
    InvoiceHistoryView getView() {
        return view;
    }

}
