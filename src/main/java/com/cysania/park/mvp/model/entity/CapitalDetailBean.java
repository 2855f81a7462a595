/*
 * Carries one fund-detail entry as four strings (amount, creation time, order name and pay type)
 * with plain getters and setters. Nothing is parsed or checked, so the amount and the time stay in
 * whatever text form they were set with.
 */
package com.cysania.park.mvp.model.entity;

/**
 * Description : 资金明细
 */

public class CapitalDetailBean {

    private String amount;
    private String createTime;
    private String orderName;
    private String payType;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getPayType() {
        return payType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
