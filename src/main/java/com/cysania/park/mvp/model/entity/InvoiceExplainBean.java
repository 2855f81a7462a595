/*
 * Holds invoice explanation text in one field, read through its getter.
 */
package com.cysania.park.mvp.model.entity;

public class InvoiceExplainBean {

    private String content;

    public String getContent() {
        return content;
    }
}
