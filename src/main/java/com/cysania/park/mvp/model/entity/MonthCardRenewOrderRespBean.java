/*
 * Holds the order id returned when a month card renewal is ordered.
 */
package com.cysania.park.mvp.model.entity;

public class MonthCardRenewOrderRespBean {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
