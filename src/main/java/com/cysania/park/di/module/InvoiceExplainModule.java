/*
 * Keeps the ResultView given at construction for getComponent. It returns an InvoiceExplainModel
 * as the same object typed InvoiceExplainModel2, so consumers can bind to the contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceExplainModel2;
import com.cysania.park.contract.ResultView;
import com.cysania.park.mvp.model.InvoiceExplainModel;

public class InvoiceExplainModule {
    private ResultView component;

    public InvoiceExplainModule(ResultView component) {
        this.component = component;
    }

    InvoiceExplainModel2 asInvoiceExplain(InvoiceExplainModel model) {
        return model;
    }

    ResultView getComponent() {
        return component;
    }

}
