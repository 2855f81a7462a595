/*
 * Stores the WaitInvoiceView given at construction for getView and exposes a WaitInvoiceModel as
 * InvoiceModel2 by returning the same instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceModel2;
import com.cysania.park.contract.WaitInvoiceView;
import com.cysania.park.mvp.model.WaitInvoiceModel;

public class WaitInvoiceModule {

    private WaitInvoiceView view;

    public WaitInvoiceModule(WaitInvoiceView view) {
        this.view = view;
    }

    InvoiceModel2 bindWaitInvoice(WaitInvoiceModel model){
        return model;
    }

    WaitInvoiceView getView(){
        return view;
    }
}
