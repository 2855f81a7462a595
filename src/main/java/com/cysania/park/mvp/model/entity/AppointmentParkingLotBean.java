/*
 * Holds the data for one bookable parking lot: address, location, capacity and fee fields, all
 * stored as strings with plain getters and setters. No getter supplies a default, so any field
 * never set reads as null. Numeric-looking values such as berthTotal, emptyCount, distance and
 * unitTimeMoney must be parsed by the caller before any arithmetic or ordering.
 */
package com.cysania.park.mvp.model.entity;

public class AppointmentParkingLotBean {

    private String address;
    /**
     * Fee and time values (assureFee, chargeEndMinutes, unitTime, unitTimeMoney) are text; a
     * caller computing a price must parse them and decide what null or a non-number means.
     */
    private String assureFee;
    private String berthTotal;
    private String berthTypeName;
    private String chargeDesc;
    private String chargeEndMinutes;
    private String chargeStrategy;
    private String collectId;
    /**
     * Distance is text, so sorting lots by it as strings would put "10" before "9"; parse it
     * before comparing.
     */
    private String distance;//距离
    /**
     * emptyCount and berthTotal are separate strings; nothing here checks that the first stays
     * within the second.
     */
    private String emptyCount;
    private String id;
    private String isMark;

    /**
     * location is one string, unlike the latitude and longitude doubles in
     * AppointmentOrderDetailBean, so its format is whatever the setter was given.
     */
    private String location;
    private String mapId;
    private String name;
    private String roadId;
    private String roadStatus;
    private String unitTime;
    private String unitTimeMoney;

    public String getAddress() {
        return address;
    }

    public String getAssureFee() {
        return assureFee;
    }

    public String getBerthTotal() {
        return berthTotal;
    }

    public String getBerthTypeName() {
        return berthTypeName;
    }

    public String getChargeDesc() {
        return chargeDesc;
    }

    public String getChargeEndMinutes() {
        return chargeEndMinutes;
    }

    public String getChargeStrategy() {
        return chargeStrategy;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmptyCount() {
        return emptyCount;
    }

    public String getId() {
        return id;
    }

    public String getIsMark() {
        return isMark;
    }

    public String getLocation() {
        return location;
    }

    public String getMapId() {
        return mapId;
    }

    public String getName() {
        return name;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadStatus() {
        return roadStatus;
    }

    public String getUnitTime() {
        return unitTime;
    }

    public String getUnitTimeMoney() {
        return unitTimeMoney;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssureFee(String assureFee) {
        this.assureFee = assureFee;
    }

    public void setBerthTotal(String berthTotal) {
        this.berthTotal = berthTotal;
    }

    public void setBerthTypeName(String berthTypeName) {
        this.berthTypeName = berthTypeName;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    public void setChargeEndMinutes(String chargeEndMinutes) {
        this.chargeEndMinutes = chargeEndMinutes;
    }

    public void setChargeStrategy(String chargeStrategy) {
        this.chargeStrategy = chargeStrategy;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadStatus(String roadStatus) {
        this.roadStatus = roadStatus;
    }

    public void setUnitTime(String unitTime) {
        this.unitTime = unitTime;
    }

    public void setUnitTimeMoney(String unitTimeMoney) {
        this.unitTimeMoney = unitTimeMoney;
    }
}
