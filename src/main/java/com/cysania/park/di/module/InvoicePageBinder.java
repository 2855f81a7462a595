/*
 * Stores the ParkingRecordView passed at construction and presents an InvoicePageModel as a
 * WxInvoiceModel for InvoicePageFactory.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingRecordView;
import com.cysania.park.contract.WxInvoiceModel;
import com.cysania.park.mvp.model.InvoicePageModel;

public class InvoicePageBinder {
    private ParkingRecordView component;

    public InvoicePageBinder(ParkingRecordView parkingRecordView) {
        this.component = parkingRecordView;
    }

    /**
     * Returns the same object, so null passes through.
     */
    WxInvoiceModel bindInvoicePage(InvoicePageModel invoicePageModel) {
        return invoicePageModel;
    }

    ParkingRecordView getComponent() {
        return this.component;
    }
}
