/*
 * Holds one row of an appointment order list: place names, times, identifiers and status as
 * strings, plus a numeric actualAmount. Every accessor is a plain read or write except
 * getParkCode, which returns an empty string when parkCode is null while the stored field stays
 * null.
 */
package com.cysania.park.mvp.model.entity;

public class AppointmentOrderListBean {

    /**
     * A primitive double here, whereas AppointmentOrderDetailBean keeps actualAmount as a String,
     * so moving the value between the two classes needs a conversion; an unset value reads as 0.0.
     */
    private double actualAmount;
    private String areaName;
    private String cancelTime;
    private String cityName;
    private String createTime;
    /**
     * endTime and recordEndTime are kept as separate text fields; nothing here relates or parses
     * them, so any comparison of times is left to the caller.
     */
    private String endTime;
    private String id;
    private String parkCode;
    private String payType;
    private String plateNum;
    private String recordCreateTime;
    private String recordEndTime;
    private String regionName;
    private String roadId;
    private String roadName;
    private String shareNum;
    private String startTime;
    private String status;
    private String yFloor;

    public double getActualAmount() {
        return actualAmount;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Example: null yields "", and "A12" is returned unchanged; every other getter in this class
     * can still return null.
     */
    public String getParkCode() {
        return parkCode == null ? "" : parkCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRecordCreateTime() {
        return recordCreateTime;
    }

    public String getRecordEndTime() {
        return recordEndTime;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Keeps the lowercase y, matching AppointmentOrderDetailBean but not the getYFloor spelling in
     * AppointmentParkingLotListBean.
     */
    public String getyFloor() {
        return yFloor;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRecordCreateTime(String recordCreateTime) {
        this.recordCreateTime = recordCreateTime;
    }

    public void setRecordEndTime(String recordEndTime) {
        this.recordEndTime = recordEndTime;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setyFloor(String yFloor) {
        this.yFloor = yFloor;
    }
}
