/*
 * Holds the reward-rule data for one participation record as an outer object with an id, two
 * counters and a list of reward entries, each entry an instance of the nested static class. Both
 * classes are mutable holders with getters and setters and no logic, so callers fill them through
 * the setters and read the same values back. The list field starts as null and is stored and
 * returned by reference, so a caller that changes the returned list also changes this object's
 * state.
 */
package com.cysania.park.mvp.model.entity;

import java.util.List;

public class ActRuleRewardBean {
    /**
     * Stays null until setActRuleRewardList is called, so code iterating the result of the getter
     * must check for null first.
     */
    private List<ActRuleRewardListBean> actRuleRewardList;//参与奖励列表（Array）
    /**
     * count and receivedCount are independent ints that default to 0; nothing here keeps
     * receivedCount at or below count.
     */
    private int count;//规则已参与次数
    private String id;//参与奖励ID
    private int receivedCount;//	规则已达成次数

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ActRuleRewardListBean> getActRuleRewardList() {
        return actRuleRewardList;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public int getReceivedCount() {
        return receivedCount;
    }

    public void setActRuleRewardList(List<ActRuleRewardListBean> actRuleRewardList) {
        this.actRuleRewardList = actRuleRewardList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReceivedCount(int receivedCount) {
        this.receivedCount = receivedCount;
    }

    /**
     * Static nested, so entries can be created without an outer ActRuleRewardBean instance. Every
     * field except validity is a String, so amounts, limits and times stay as text and each reader
     * must parse them and decide what null or a non-numeric value means.
     */
    public static class ActRuleRewardListBean {
        private String areaLimit;//地理区域限制
        private String carLevel;//	停车场限制条件
        private String costLimit;//订单金额限制
        private String endTime;//奖励结束时间
        private String rewardCode;//奖励券编码
        private String rewardId;
        private String rewardName;
        private String rewardStatus;
        private String rewardType;
        private String rewardValue;
        private String startTime;//奖励发放时间
        /**
         * The only int in the entry, reading 0 when never set; it is paired with validityUnit,
         * which is a String code, so working out an expiry needs both fields read together.
         */
        private int validity;//有效期长度
        private String validityType;
        private String validityUnit;//有效期单位（1：小时 2：天  3：周）
        public String getAreaLimit() {
            return areaLimit;
        }

        public String getCarLevel() {
            return carLevel;
        }

        public String getCostLimit() {
            return costLimit;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getRewardCode() {
            return rewardCode;
        }

        public String getRewardId() {
            return rewardId;
        }

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        public String getRewardType() {
            return rewardType;
        }

        public String getRewardValue() {
            return rewardValue;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getValidity() {
            return validity;
        }

        public String getValidityType() {
            return validityType;
        }

        public String getValidityUnit() {
            return validityUnit;
        }

        public void setAreaLimit(String areaLimit) {
            this.areaLimit = areaLimit;
        }

        public void setCarLevel(String carLevel) {
            this.carLevel = carLevel;
        }

        public void setCostLimit(String costLimit) {
            this.costLimit = costLimit;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setRewardCode(String rewardCode) {
            this.rewardCode = rewardCode;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setRewardName(String rewardName) {
            this.rewardName = rewardName;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public void setRewardValue(String rewardValue) {
            this.rewardValue = rewardValue;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setValidity(int validity) {
            this.validity = validity;
        }

        public void setValidityType(String validityType) {
            this.validityType = validityType;
        }

        public void setValidityUnit(String validityUnit) {
            this.validityUnit = validityUnit;
        }
    }
}
