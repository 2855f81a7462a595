/*
 * Mutable holder of a position. Its fields can be written directly or set through the
 * four-argument constructor, and they are read through getters.
 */
package com.cysania.park.mvp.model.entity;

/**
 * A located or chosen position. The locator fills the public fields directly.
 */
public class PositionEntity {

    public double latitude;
    public double longitude;
    /**
     * Neither constructor sets accuracy, and it has no getter. It stays 0.0 unless written
     * directly.
     */
    public double accuracy;
    public String address;
    public String city;
    public String province;

    public PositionEntity() {
    }

    /**
     * This constructor leaves accuracy at 0.0 and province null, so getProvince returns null
     * unless province is assigned afterwards.
     */
    public PositionEntity(double latitude, double longitude, String address, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }
}
