/*
 * Holds the order id of an invoice record, read-only through getter.
 */
package com.cysania.park.mvp.model.entity;

public class InvoiceRecordBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
