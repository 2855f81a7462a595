/*
 * Plain holder for the details of one order: amounts, times, plate, parking, area and road values,
 * all kept as strings with matching getters and setters. It does no parsing, defaulting or
 * parcelling, so each getter returns exactly what was last set, or null.
 */
package com.cysania.park.mvp.model.entity;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and no setter validates
 * its input.
 */
public class ScanOrderDetailBean {

    /**
     * The amount fields are text, so any arithmetic or comparison on them needs parsing by the
     * caller; compared as text, "10.5" sorts before "9".
     */
    private String actualAmount;
    private String areaName;
    private String costTime;
    private String couponAmount;
    /**
     * isMonthly is a string, not a boolean, and no values for it are checked here.
     */
    private String isMonthly;
    /**
     * The time text is stored as given; no date format is enforced or parsed.
     */
    private String orderCreateTime;
    private String orderNum;
    private String owesAmount;
    private String parkingNum;
    private String payAmount;
    private String plateNum;
    private String regionName;
    private String roadId;
    private String roadName;
    private String roadType;

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCostTime() {
        return costTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOwesAmount() {
        return owesAmount;
    }

    public void setOwesAmount(String owesAmount) {
        this.owesAmount = owesAmount;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getRoadType() {
        return roadType;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }
}
