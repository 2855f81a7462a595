/*
 * Holds one coupon: string fields such as code, reward type and value, validity time and use
 * status, plus three booleans for selection, enabled state and expansion. It is Serializable, so
 * all of these, the boolean flags included, travel when the object is passed whole. Its fields are
 * declared in two groups. Several getters in the first part read fields that are declared further
 * down, which Java allows inside methods.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;

public class CouponBean implements Serializable {

    private String code;
    private String description;
    private String id;
    private String rewardType;
    private String rewardValue;
    private String validityTime;
    private String resultValue;
    private String useStatus;
    private String rewardId;
    private boolean isSelected;

    public CouponBean() {
    }

    /**
     * Fills only id, rewardType and rewardValue; every other string stays null and every boolean
     * false until a setter is called.
     */
    public CouponBean(String id, String rewardType, String rewardValue) {
        this.id = id;
        this.rewardType = rewardType;
        this.rewardValue = rewardValue;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIsGive() {
        return isGive;
    }

    public String getResultValue() {
        return resultValue;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardNames() {
        return rewardNames;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public String getUsgeDesc() {
        return usgeDesc;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Second group of fields. getIsGive, getRewardName, getRewardNames, getUsgeDesc and isEnabled
     * above read from here.
     */
    private String activityName;
    private String rewardName;
    private String usgeDesc;

    private String rewardNames;
    private String isGive;
    /**
     * enabled and isExpand default to false, so a new coupon starts disabled and collapsed until a
     * setter changes them.
     */
    private boolean enabled;
    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The property is named selected, so setSelected writes the isSelected field; setExpand and
     * isExpand follow the same pattern.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGive(String isGive) {
        this.isGive = isGive;
    }

    public void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardNames(String rewardNames) {
        this.rewardNames = rewardNames;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public void setUsgeDesc(String usgeDesc) {
        this.usgeDesc = usgeDesc;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }
}
