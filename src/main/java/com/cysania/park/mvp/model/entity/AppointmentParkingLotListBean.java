/*
 * Holds one parking lot entry of a list, with address, identifiers, remark, remaining count and
 * floor all as strings. Only getParkCode substitutes a value, returning an empty string for null;
 * every other getter returns the stored value or null.
 */
package com.cysania.park.mvp.model.entity;

public class AppointmentParkingLotListBean {

    private String address;
    private String mapId;
    private String parkCode;
    private String remark;
    private String roadId;
    private String roadName;
    private String shareNum;
    /**
     * Kept as text; a caller showing or comparing availability must parse it first.
     */
    private String totalRemainFixedNum;
    private String yFloor;

    public String getAddress() {
        return address;
    }

    public String getMapId() {
        return mapId;
    }

    public String getParkCode() {
        return parkCode == null ? "" : parkCode;
    }

    public String getRemark() {
        return remark;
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

    public String getTotalRemainFixedNum() {
        return totalRemainFixedNum;
    }

    /**
     * Spelled getYFloor and setYFloor with an uppercase Y, unlike getyFloor in the appointment
     * order beans, so callers must use this spelling for this class.
     */
    public String getYFloor() {
        return yFloor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setTotalRemainFixedNum(String totalRemainFixedNum) {
        this.totalRemainFixedNum = totalRemainFixedNum;
    }

    public void setYFloor(String yFloor) {
        this.yFloor = yFloor;
    }
}
