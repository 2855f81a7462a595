/*
 * Plain mutable holder for four string values: an id, two road names and a telephone value. Each
 * getter returns its field exactly as its setter stored it, with no checks, so a field stays null
 * until set and an empty string is kept as is.
 */
package com.cysania.park.mvp.model.entity;

public class ParkingLotInfoBean {

    private String id;
    private String reportRoadName;
    private String roadName;
    private String parkingTel;

    public String getId() {
        return id;
    }

    public String getParkingTel() {
        return parkingTel;
    }

    public String getReportRoadName() {
        return reportRoadName;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParkingTel(String parkingTel) {
        this.parkingTel = parkingTel;
    }

    public void setReportRoadName(String reportRoadName) {
        this.reportRoadName = reportRoadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
