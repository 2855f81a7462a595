/*
 * Carries one parking-spot lookup result as plain data. Every field is a String, except the list
 * of time frames. Callers must parse counts, times and flag values themselves. The class
 * implements Serializable, so it can travel through Java serialization, such as an Android Intent
 * extra. Its accessors do plain field reads and writes, with no checks or conversion.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class FindBerthCanParkResp implements Serializable {
    private String berthTypeName;
    private String buyoutTime;
    private String chargeRule;
    private String chargeStrategy;
    private String chargeTop;
    private String collectId;
    /**
     * Kept as text rather than a number. A caller that needs arithmetic must parse it and must
     * handle null or non-numeric content.
     */
    private String emptyCount;
    private String fileUrl;
    private String freeTime;
    private String frontName;
    /**
     * The is* fields are Strings, not booleans. A test must compare their text with equals, and
     * which values they may hold is not fixed in this class.
     */
    private String isCanMonthly;
    private String isCanOrder;
    private String isDiffOffday;
    private String isHint;
    private String noChargeTop;
    private String roadName;
    private String roadType;
    /**
     * Null until set. Serializing this object also serializes the list, so each TimeFrameResp
     * element must itself be serializable, or writing fails with NotSerializableException.
     */
    private List<TimeFrameResp> timeFrameList;

    public String getBerthTypeName() {
        return berthTypeName;
    }

    public String getBuyoutTime() {
        return buyoutTime;
    }

    public String getChargeRule() {
        return chargeRule;
    }

    public String getChargeStrategy() {
        return chargeStrategy;
    }

    public String getChargeTop() {
        return chargeTop;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getEmptyCount() {
        return emptyCount;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getFrontName() {
        return frontName;
    }

    public String getIsCanMonthly() {
        return isCanMonthly;
    }

    public String getIsCanOrder() {
        return isCanOrder;
    }

    public String getIsDiffOffday() {
        return isDiffOffday;
    }

    public String getIsHint() {
        return isHint;
    }

    public String getNoChargeTop() {
        return noChargeTop;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getRoadType() {
        return roadType;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned list also change
     * this object's data.
     */
    public List<TimeFrameResp> getTimeFrameList() {
        return timeFrameList;
    }

    public void setBerthTypeName(String berthTypeName) {
        this.berthTypeName = berthTypeName;
    }

    public void setBuyoutTime(String buyoutTime) {
        this.buyoutTime = buyoutTime;
    }

    public void setChargeRule(String chargeRule) {
        this.chargeRule = chargeRule;
    }

    public void setChargeStrategy(String chargeStrategy) {
        this.chargeStrategy = chargeStrategy;
    }

    public void setChargeTop(String chargeTop) {
        this.chargeTop = chargeTop;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setEmptyCount(String emptyCount) {
        this.emptyCount = emptyCount;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setFrontName(String frontName) {
        this.frontName = frontName;
    }

    public void setIsCanMonthly(String isCanMonthly) {
        this.isCanMonthly = isCanMonthly;
    }

    public void setIsCanOrder(String isCanOrder) {
        this.isCanOrder = isCanOrder;
    }

    public void setIsDiffOffday(String isDiffOffday) {
        this.isDiffOffday = isDiffOffday;
    }

    public void setIsHint(String isHint) {
        this.isHint = isHint;
    }

    public void setNoChargeTop(String noChargeTop) {
        this.noChargeTop = noChargeTop;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    /**
     * Stores the caller's list reference directly, with no copy. Later edits to that list show up
     * here as well.
     */
    public void setTimeFrameList(List<TimeFrameResp> timeFrameList) {
        this.timeFrameList = timeFrameList;
    }
}
