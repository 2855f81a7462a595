/*
 * Holds eight string values for one referral record: ids, phone values, a count, and registration
 * and reward times, each with a plain getter and setter. The promPhone/userId fields and the
 * byPromPhone/byUserId fields are separate, and no code here links one pair to the other. All
 * fields start null.
 */
package com.cysania.park.mvp.model.entity;

/**
 * 推荐人
 */

public class Recommendation {

    private String id;
    private String userId;
    private String promPhone;
    /**
     * Stored as text with no numeric check, so parsing an empty or null count is up to the reader.
     */
    private String promCount;
    private String dateRegister;
    private String rewardTime;
    private String byPromPhone;
    private String byUserId;

    public String getByPromPhone() {
        return byPromPhone;
    }

    public String getByUserId() {
        return byUserId;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public String getId() {
        return id;
    }

    public String getPromCount() {
        return promCount;
    }

    public String getPromPhone() {
        return promPhone;
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setByPromPhone(String byPromPhone) {
        this.byPromPhone = byPromPhone;
    }

    public void setByUserId(String byUserId) {
        this.byUserId = byUserId;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromCount(String promCount) {
        this.promCount = promCount;
    }

    public void setPromPhone(String promPhone) {
        this.promPhone = promPhone;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
