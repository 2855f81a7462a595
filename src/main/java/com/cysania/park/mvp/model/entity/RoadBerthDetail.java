/*
 * Holds one road's berth details: strings for names, address, counts, charges and ids, two double
 * coordinates and a list of TimeFrameResp entries, with getters and setters. getBerthTotal and
 * getEmptyCount differ from the other getters. When StringUtils.isEmpty judges the stored value
 * empty, they overwrite the field with "0" before returning it, so a read changes the object and
 * later reads see "0". The time-frame list is stored and returned as the same reference. latitude
 * and longitude read 0.0 until set.
 */
package com.cysania.park.mvp.model.entity;

import com.dm.library.util.StringUtils;

import java.util.List;

/**
 * 路段信息详情
 */
public class RoadBerthDetail {

    private String berthTypeName;
    private String collectId;
    private String isDiffOffday;
    private String isCanOrder;
    private String fileUrl;
    /**
     * Primitive doubles start at 0.0, so an unset position cannot be told apart from real
     * coordinates 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * Stays null until setTimeFrameList runs; the getter does not substitute an empty list.
     */
    private List<TimeFrameResp> timeFrameList;

    private String isCanMonthly;
    private String frontName;
    private String address;
    private String berthTotal;
    private String emptyCount;
    private String freeTime;
    private String chargeTop;
    private String noChargeTop;
    private String id;
    private String roadName;
    private String distance;
    /**
     * Has no "0" default, unlike berthTotal and emptyCount, so it can come back null or empty.
     */
    private String totalRemainFixedNum;
    private String chargeRule;
    private String chargeStrategy;

    public String getAddress() {
        return address;
    }

    public String getBerthTotal() {
        // The default is written back into the field. For example, berthTotal "" becomes "0" in
        // the object and "0" is returned, while "12" is returned unchanged. A later
        // setBerthTotal("") empties it again until the next read.
        if (StringUtils.isEmpty(berthTotal)) berthTotal = "0";
        return berthTotal;
    }

    public String getBerthTypeName() {
        return berthTypeName;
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

    public String getDistance() {
        return distance;
    }

    public String getEmptyCount() {
        // Same write-back default as getBerthTotal: an empty emptyCount is replaced by "0" in the
        // field itself, so reading the object changes it.
        if (StringUtils.isEmpty(emptyCount)) emptyCount = "0";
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

    public String getId() {
        return id;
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

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNoChargeTop() {
        return noChargeTop;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Returns the stored list itself, so changes made to it through this reference alter this
     * object's list.
     */
    public List<TimeFrameResp> getTimeFrameList() {
        return timeFrameList;
    }

    public String getTotalRemainFixedNum() {
        return totalRemainFixedNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBerthTotal(String berthTotal) {
        this.berthTotal = berthTotal;
    }

    public void setBerthTypeName(String berthTypeName) {
        this.berthTypeName = berthTypeName;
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

    public void setDistance(String distance) {
        this.distance = distance;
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

    public void setId(String id) {
        this.id = id;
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

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNoChargeTop(String noChargeTop) {
        this.noChargeTop = noChargeTop;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Keeps the caller's list rather than a copy; later changes the caller makes to it show
     * through getTimeFrameList.
     */
    public void setTimeFrameList(List<TimeFrameResp> timeFrameList) {
        this.timeFrameList = timeFrameList;
    }

    public void setTotalRemainFixedNum(String totalRemainFixedNum) {
        this.totalRemainFixedNum = totalRemainFixedNum;
    }
}
