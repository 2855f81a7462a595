/*
 * Declares an empty type with no fields or methods, so an instance carries no data.
 */
package com.cysania.park.mvp.model.entity;

public class InvoiceOrderRecordBean {
}
