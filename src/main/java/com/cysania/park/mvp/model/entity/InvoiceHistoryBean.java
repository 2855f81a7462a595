/*
 * Describes one invoice application record. It has fifteen fields; invoiceAmount is the only
 * numeric one and the other fourteen are Strings.
 */
package com.cysania.park.mvp.model.entity;

public class InvoiceHistoryBean {

    private String appId;
    private String applyId;
    private String applyNum;
    private String completeTime;
    private String createTime;
    private String dutyNum;
    private String email;
    private String id;
    /**
     * A primitive double, so it reads 0.0 when never set rather than null. Printing it directly
     * gives the shortest decimal form: 12.5 shows as "12.5", not "12.50".
     */
    private double invoiceAmount;
    /**
     * Kept apart from userPhone below. The two are separate fields with separate accessors and are
     * never copied into each other here.
     */
    private String phone;
    private String riseName;
    private String riseType;
    private String source;
    /**
     * Status is text. Checks against particular states must compare Strings, and null is possible.
     */
    private String status;
    private String userPhone;

    public String getAppId() {
        return appId;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDutyNum() {
        return dutyNum;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the raw double. Any rounding or currency formatting is up to the caller.
     */
    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getPhone() {
        return phone;
    }

    public String getRiseName() {
        return riseName;
    }

    public String getRiseType() {
        return riseType;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDutyNum(String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRiseName(String riseName) {
        this.riseName = riseName;
    }

    public void setRiseType(String riseType) {
        this.riseType = riseType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
