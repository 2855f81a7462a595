/*
 * Bundles an access token with its two expiry values and the appId, noncestr, timestamp, url,
 * ticket and signature values as plain properties with no logic.
 */
package com.cysania.park.mvp.model.entity;

public class WxAccessAuthBean {
    /**
     * Underscore names such as access_token and expires_in carry over into their accessors
     * (getAccess_token), so the field spelling is kept as is.
     */
    private String access_token;
    private String appId;
    /**
     * Two expiry fields coexist: expires_in is an int and expiresTime a long. Nothing here derives
     * one from the other, so whoever sets them must keep them consistent.
     */
    private long expiresTime;
    private int expires_in;
    private String noncestr;
    private String signature;
    private String ticket;
    /**
     * timestamp is a long, and it is stored and returned unchanged.
     */
    private long timestamp;
    private String url;

    public String getAccess_token() {
        return access_token;
    }

    public String getAppId() {
        return appId;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getSignature() {
        return signature;
    }

    public String getTicket() {
        return ticket;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
