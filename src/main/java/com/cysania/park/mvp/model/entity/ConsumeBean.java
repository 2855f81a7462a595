/*
 * Carries one consumption record as five strings (amount, buy time, creation time, direction and
 * type) with no parsing or checks. Callers turn them into numbers or dates themselves.
 */
package com.cysania.park.mvp.model.entity;

public class ConsumeBean {

    private String amount;
    private String buyTime;
    private String createTime;
    private String direction;
    /**
     * Stored as raw text; nothing in this class maps it to a display label.
     */
    private String type;

    public String getAmount() {
        return amount;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDirection() {
        return direction;
    }

    public String getType() {
        return type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setType(String type) {
        this.type = type;
    }
}
