/*
 * Describes one saved item with ids, a name, a charge description and a map location, and turns
 * the location text into coordinates for the AMap API. The location is a single string. The
 * coordinate getters split it on the comma each time they are called instead of caching the
 * numbers.
 */
package com.cysania.park.mvp.model.entity;

import com.amap.api.maps.model.LatLng;

/**
 * Description :  收藏
 */

public class CollectionBean {

    private String chargeDesc;
    private String collectId;
    private String id;
    // "longitude,latitude"
    private String location;
    private String mapId;
    private String name;
    private String roadId;
    private String roadType;

    public String getChargeDesc() {
        return chargeDesc;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getId() {
        return id;
    }

    /**
     * LatLng takes latitude first, so part 1 of the split goes first: "120.15,30.28" gives
     * latitude 30.28 and longitude 120.15. A null location throws NullPointerException, text
     * without a comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    public LatLng getLatLng() {
        return new LatLng(Double.parseDouble(location.split(",")[1]), Double.parseDouble(location.split(",")[0]));
    }

    /**
     * Uses the same part 1 as getLatLng; keep both in step if the location format changes.
     */
    public double getLatitude() {
        return Double.parseDouble(location.split(",")[1]);
    }

    public String getLocation() {
        return location;
    }

    /**
     * Part 0 is the longitude, so "120.15,30.28" returns 120.15.
     */
    public double getLongitude() {
        return Double.parseDouble(location.split(",")[0]);
    }

    public String getMapId() {
        return mapId;
    }

    public String getName() {
        return name;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadType() {
        return roadType;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }
}
