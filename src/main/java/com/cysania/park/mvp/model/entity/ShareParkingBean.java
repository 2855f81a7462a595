/*
 * Holds a record of ten string fields and an int roadStatus, with plain getters and setters, and
 * passes it between Android components as a Parcelable. writeToParcel writes the strings and then
 * the int. The protected Parcel constructor reads them back in that order, and CREATOR connects
 * that constructor to the framework.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareParkingBean implements Parcelable{

    private String appId;
    private String areaId;
    private String areaName;
    private String cityId;
    private String cityName;
    private String id;
    private String regionId;
    private String regionName;
    /**
     * reportRoadName and roadName are separate fields; nothing here copies one into the other.
     */
    private String reportRoadName;
    private String roadName;
    /**
     * Unlike the other fields, roadStatus is an int, so an unset value reads as 0 instead of null
     * and is parcelled with writeInt.
     */
    private int roadStatus;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getReportRoadName() {
        return reportRoadName;
    }

    public void setReportRoadName(String reportRoadName) {
        this.reportRoadName = reportRoadName;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public int getRoadStatus() {
        return roadStatus;
    }

    public void setRoadStatus(int roadStatus) {
        this.roadStatus = roadStatus;
    }


    /**
     * Declared before the parcel methods. Its place in the class does not matter, only that it is
     * a public static final field named CREATOR.
     */
    public static final Creator<ShareParkingBean> CREATOR = new Creator<ShareParkingBean>() {
        @Override
        public ShareParkingBean createFromParcel(Parcel source) {
            return new ShareParkingBean(source);
        }

        @Override
        public ShareParkingBean[] newArray(int size) {
            return new ShareParkingBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match the Parcel constructor exactly; a new field goes into both at
        // the same position.
        dest.writeString(this.appId);
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.id);
        dest.writeString(this.regionId);
        dest.writeString(this.regionName);
        dest.writeString(this.reportRoadName);
        dest.writeString(this.roadName);
        dest.writeInt(this.roadStatus);
    }

    /**
     * Public no-argument constructor for building an instance and then filling it with setters;
     * the Parcel constructor is separate and protected.
     */
    public ShareParkingBean() {
    }

    protected ShareParkingBean(Parcel in) {
        this.appId = in.readString();
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.id = in.readString();
        this.regionId = in.readString();
        this.regionName = in.readString();
        this.reportRoadName = in.readString();
        this.roadName = in.readString();
        // readInt must stay last to pair with the final writeInt; reading out of order would
        // misalign every value after it.
        this.roadStatus = in.readInt();
    }
}
