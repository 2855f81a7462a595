/*
 * Groups a text location, two RecordDetailsItem references and a service phone number, each passed
 * through its getter and setter unchanged.
 */
package com.cysania.park.mvp.model.entity;

public class ParkingDetailBean {

    /**
     * Coordinates are kept as text; no numeric conversion or range check happens here.
     */
    private String latitude;
    private String longitude;
    private RecordDetailsItem orderResult;
    private RecordDetailsItem recordResult;
    /**
     * Lacking private, this field can be read or assigned directly by same-package code, bypassing
     * the setter.
     */
    String servicePhone;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public RecordDetailsItem getOrderResult() {
        return orderResult;
    }

    public RecordDetailsItem getRecordResult() {
        return recordResult;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderResult(RecordDetailsItem orderResult) {
        this.orderResult = orderResult;
    }

    public void setRecordResult(RecordDetailsItem recordResult) {
        this.recordResult = recordResult;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
