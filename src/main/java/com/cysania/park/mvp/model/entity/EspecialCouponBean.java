/*
 * Holds one special coupon offer as unparsed strings (reward name, value and type, start and end
 * times, activity id and type, allowed roads and a price) plus one expansion flag. It has plain
 * getters and setters, and nothing checks that the start time comes before the end time.
 */
package com.cysania.park.mvp.model.entity;

public class EspecialCouponBean {

    private String rewardName;
    private String rewardValue;
    private String rewardType;
    private String startTime;
    private String endTime;
    private String activityId;
    /**
     * A single string; splitting it into separate roads is left to callers.
     */
    private String allowRoads;
    private String activityType;
    private String price;
    /**
     * Unlike the other fields this is a boolean, not text. It defaults to false, setExpand changes
     * it and isExpand reads it.
     */
    private boolean isExpand;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAllowRoads() {
        return allowRoads;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPrice() {
        return price;
    }

    public String getRewardName() {
        return rewardName;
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

    public boolean isExpand() {
        return isExpand;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAllowRoads(String allowRoads) {
        this.allowRoads = allowRoads;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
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
}
