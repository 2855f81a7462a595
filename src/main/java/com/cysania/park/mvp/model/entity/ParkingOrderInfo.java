/*
 * Holds one parking order's values as strings, plus a boolean selection flag, with getters and
 * setters that store and return exactly what they are given. The only derived value is
 * isWhitelist, which compares plateNumType with the literal "1". Nothing else is validated or
 * converted, so numeric-looking text such as owesAmount must be parsed by whoever reads it. The
 * selection flag does not depend on any string field and starts false.
 */
package com.cysania.park.mvp.model.entity;

public class ParkingOrderInfo {

    private String leaveTime;
    private String isOrder;
    private String areaName;
    private String parkingNum;
    private String berthNum;
    private String orderNum;
    private String plateNum;
    private String roadName;
    private String parkingTime;
    private String plateNumType;
    private String regionName;
    private String owesAmount;
    private String roadType;
    /**
     * Primitive, so it is false rather than null until setSelected runs; its accessors are
     * isSelected and setSelected.
     */
    private boolean isSelected;
    private String status;

    public String getAreaName() {
        return areaName;
    }

    public String getBerthNum() {
        return berthNum;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOwesAmount() {
        return owesAmount;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPlateNumType() {
        return plateNumType;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getRoadType() {
        return roadType;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * True only for the exact string "1": null, "01" or " 1" all give false. Because the literal
     * is the receiver of equals, a null plateNumType returns false instead of throwing.
     */
    public boolean isWhitelist() {
        return "1".equals(plateNumType);
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBerthNum(String berthNum) {
        this.berthNum = berthNum;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOwesAmount(String owesAmount) {
        this.owesAmount = owesAmount;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setPlateNumType(String plateNumType) {
        this.plateNumType = plateNumType;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
