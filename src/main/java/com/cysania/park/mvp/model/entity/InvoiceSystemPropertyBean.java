/*
 * Carries a content text, an on/off flag kept as a String, and a minimum amount as a double.
 */
package com.cysania.park.mvp.model.entity;

public class InvoiceSystemPropertyBean {

    private String content;
    private String isOpen;
    /**
     * A primitive double that defaults to 0.0 when never set, so an unset value looks like a
     * minimum of zero.
     */
    private double minAmount;

    public String getContent() {
        return content;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }
}
