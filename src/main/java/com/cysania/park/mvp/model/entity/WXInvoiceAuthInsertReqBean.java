/*
 * Holds four string properties: authUrl, an errcode and errmsg pair, and an orderId, read and
 * written through plain accessors.
 */
package com.cysania.park.mvp.model.entity;

public class WXInvoiceAuthInsertReqBean {
    private String authUrl;
    /**
     * errcode is text, so success checks compare strings rather than numbers.
     */
    private String errcode;
    private String errmsg;
    private String orderId;

    public String getAuthUrl() {
        return authUrl;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
