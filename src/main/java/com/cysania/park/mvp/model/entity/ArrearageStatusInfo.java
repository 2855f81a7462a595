/*
 * Holds an unpaid order's number with its appeal status and message, using plain getters and
 * setters.
 */
package com.cysania.park.mvp.model.entity;

public class ArrearageStatusInfo {
    private String appealMessage;//申诉信息
    /**
     * Starts as "0" rather than null, so a new instance reports the not-appealed state until
     * setAppealStatus replaces it, possibly with null.
     */
    private String appealStatus = "0";//申诉状态： 暂未申诉为0，已申诉 为 1, 已取消 为 2
    private String orderNum;//欠费订单号

    public String getAppealMessage() {
        return appealMessage;
    }

    public String getAppealStatus() {
        return appealStatus;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setAppealMessage(String appealMessage) {
        this.appealMessage = appealMessage;
    }

    public void setAppealStatus(String appealStatus) {
        this.appealStatus = appealStatus;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }


}
