/*
 * Holds the detail of one appointment order: times, amounts, coordinates and parking place
 * identifiers, nearly all as strings. Three getters substitute a default for a missing value:
 * getOrderAmount and getUserProfitAmount return "0.00" and getParkCode returns an empty string
 * when the field is null. Every other getter returns the stored value as is, including null.
 * Setters store exactly what they receive, so the defaults apply on read only and the fields
 * themselves stay null.
 */
package com.cysania.park.mvp.model.entity;

public class AppointmentOrderDetailBean {

    /**
     * Unlike orderAmount and userProfitAmount, actualAmount has no default in its getter, so
     * callers formatting it must handle null themselves.
     */
    private String actualAmount;
    private String cancelTime;
    private String costTime;
    private String createTime;
    private String id;
    private String isTimeOut;//1取车时间在结束时间前 0取车时间在结束时间后
    private String lastParkInTime;
    /**
     * Latitude and longitude are primitive doubles, so an unset position reads as 0.0 rather than
     * null.
     */
    private double latitude;
    private double longitude;
    private String message;
    private String orderAmount;
    private String orderNum;
    private String parkCode;
    private String payTime;
    private String plateNum;
    private String recordCreateTime;
    private String recordEndTime;
    private String roadId;
    private String roadName;
    private String shareNum;
    private String startTime;
    private String status;
    private String userProfitAmount;
    private String usrProfit;
    /**
     * Its accessors keep the lowercase y (getyFloor, setyFloor), whereas
     * AppointmentParkingLotListBean spells them getYFloor and setYFloor, so code using both
     * classes must call different names.
     */
    private String yFloor;


    public String getActualAmount() {
        return actualAmount;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCostTime() {
        return costTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIsTimeOut() {
        return isTimeOut;
    }

    public String getLastParkInTime() {
        return lastParkInTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderAmount() {
        // Example: a null orderAmount reads as "0.00", while an empty string or "12.5" is returned
        // unchanged; no parsing or formatting happens here.
        return orderAmount == null ? "0.00" : orderAmount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getParkCode() {
        // Null becomes an empty string so callers can concatenate or compare without a null check;
        // the stored field stays null.
        return parkCode == null ? "" : parkCode;
    }

    public String getPayTime() {
        return payTime;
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

    public String getUserProfitAmount() {
        // Same rule as getOrderAmount: null reads as "0.00", and any other value, including an
        // empty string, passes through unchanged.
        return userProfitAmount == null ? "0.00" : userProfitAmount;
    }

    public String getUsrProfit() {
        return usrProfit;
    }

    public String getyFloor() {
        return yFloor;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTimeOut(String isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public void setLastParkInTime(String lastParkInTime) {
        this.lastParkInTime = lastParkInTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Storing null here is allowed; the getter will then report "0.00".
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public void setUserProfitAmount(String userProfitAmount) {
        this.userProfitAmount = userProfitAmount;
    }

    public void setUsrProfit(String usrProfit) {
        this.usrProfit = usrProfit;
    }

    public void setyFloor(String yFloor) {
        this.yFloor = yFloor;
    }
}
