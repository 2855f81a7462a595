/*
 * Describes a service city with region identifiers, names, a pinyi sort key, numeric coordinates
 * and a checked flag, and extends BaseIndexBean. getTarget hands the city name to that parent, and
 * compareTo orders cities by pinyi. Unlike the road entities, latitude and longitude are stored as
 * doubles, so getLatLng needs no parsing. As a Parcelable, writeToParcel and the Parcel
 * constructor walk ten strings, two doubles and one byte for checked in the same order.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.dm.library.widgets.indexbar.bean.base.BaseIndexBean;

public class ServiceCity extends BaseIndexBean implements Parcelable, Comparable<ServiceCity> {

    private String regionId;
    private String city;
    private String level;
    private String status;
    private String pinyi;
    private String firstLetter;
    private String name;
    private String province;
    private String areaCode;
    private String county;

    private double latitude;
    private double longitude;

    private boolean checked;

    /**
     * Sets only city, pinyi and the coordinates. Every other string stays null and checked stays
     * false, so sorting by pinyi works while name, regionId and the rest read as null.
     */
    public ServiceCity(String city, String pinyi, double latitude, double longitude) {
        this.city = city;
        this.pinyi = pinyi;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public ServiceCity(String regionId, String city, String level, String status, String pinyi, String firstLetter, String name, String province, String areaCode, String county, double latitude, double longitude, boolean checked) {
        this.regionId = regionId;
        this.city = city;
        this.level = level;
        this.status = status;
        this.pinyi = pinyi;
        this.firstLetter = firstLetter;
        this.name = name;
        this.province = province;
        this.areaCode = areaCode;
        this.county = county;
        this.latitude = latitude;
        this.longitude = longitude;
        this.checked = checked;
    }

    public ServiceCity() {
    }


    @Override
    public String getTarget() {
        return city;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPinyi() {
        return pinyi;
    }

    public void setPinyi(String pinyi) {
        this.pinyi = pinyi;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    /**
     * getChecked and isChecked read the same field, so a change to how the flag is stored must
     * update both.
     */
    public boolean getChecked() {
        return checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int compareTo(ServiceCity another) {
        return getPinyi().compareTo(another.getPinyi());
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with the Parcel constructor: the strings
        // first, then latitude and longitude as doubles, then the byte.
        dest.writeString(this.regionId);
        dest.writeString(this.city);
        dest.writeString(this.level);
        dest.writeString(this.status);
        dest.writeString(this.pinyi);
        dest.writeString(this.firstLetter);
        dest.writeString(this.name);
        dest.writeString(this.province);
        dest.writeString(this.areaCode);
        dest.writeString(this.county);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // The boolean is written as one byte, 1 for true and 0 for false; the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the strings, doubles and byte in exactly the write order. A mismatch would, for
     * example, put the city text into regionId.
     */
    protected ServiceCity(Parcel in) {
        this.regionId = in.readString();
        this.city = in.readString();
        this.level = in.readString();
        this.status = in.readString();
        this.pinyi = in.readString();
        this.firstLetter = in.readString();
        this.name = in.readString();
        this.province = in.readString();
        this.areaCode = in.readString();
        this.county = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.checked = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild ServiceCity objects and arrays from a Parcel.
     */
    public static final Creator<ServiceCity> CREATOR = new Creator<ServiceCity>() {
        @Override
        public ServiceCity createFromParcel(Parcel source) {
            return new ServiceCity(source);
        }

        @Override
        public ServiceCity[] newArray(int size) {
            return new ServiceCity[size];
        }
    };
}
