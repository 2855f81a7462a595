/*
 * Holds one road-side parking entry as plain strings and passes it between Android components as a
 * Parcelable. A few getters do more than return a field. The two count getters replace an empty
 * value with "0" and store it back. getHourPrices substitutes the largest int without storing it.
 * The coordinate getters split the location string on a comma. writeToParcel and the Parcel
 * constructor must visit the 22 fields in the same order, and CREATOR connects that constructor to
 * the framework.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.dm.library.util.StringUtils;

public class RoadInfo implements Parcelable {

    /**
     * Every field is a String, including counts, prices and flags, so any numeric check happens in
     * the getters below or in callers.
     */
    private String id;
    private String address;
    private String berthTotal;
    private String berthTypeName;
    private String chargeDesc;
    private String province;
    private String city;
    private String district;
    private String distance;
    private String emptyCount;
    /**
     * Parsed on every coordinate read and never cached, so a new value from setLocation takes
     * effect at once.
     */
    private String location;
    private String mapId;
    private String name;
    private String roadId;
    private String roadStatus;
    private String roadType;
    private String isCanOrder;
    private String isUsrShare;
    private String totalRemainFixedNum;
    private String hourPrices;
    private String collectId;
    private String isMark;

    public RoadInfo() {
    }

    public String getIsMark() {
        return isMark;
    }

    public void setIsMark(String isMark) {
        this.isMark = isMark;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getAddress() {
        return address;
    }

    public String getBerthTotal() {
        return berthTotal;
    }

    public String getBerthTypeName() {
        return berthTypeName;
    }

    public String getChargeDesc() {
        return chargeDesc;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmptyCount() {
        // Side effect: when StringUtils.isEmpty reports the field empty, "0" is written into the
        // field itself, so a later writeToParcel sends "0" instead of the original empty value.
        if (StringUtils.isEmpty(emptyCount)) {
            emptyCount = "0";
        }
        return emptyCount;
    }

    public String getId() {
        return id;
    }

    // location is stored as "longitude,latitude"
    public double getLatitude() {
        // Index 1 after splitting is the latitude, so "120.15,30.28" yields 30.28. A null location
        // throws NullPointerException, a value without a comma throws
        // ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
        return Double.parseDouble(location.split(",")[1]);
    }

    public double getLongitude() {
        // Index 0 is the longitude, so "120.15,30.28" yields 120.15, with the same exceptions as
        // getLatitude.
        return Double.parseDouble(location.split(",")[0]);
    }

    public String getLocation() {
        return location;
    }

    public String getMapId() {
        return mapId;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadStatus() {
        return roadStatus;
    }

    public String getRoadType() {
        return roadType;
    }

    public String getIsCanOrder() {
        return isCanOrder;
    }

    public String getIsUsrShare() {
        return isUsrShare;
    }

    public boolean havePrivateParkingLot() {
        // Calling equals on the literal makes a null isUsrShare give false instead of throwing.
        // Only the exact text "1" gives true, so " 1" or "true" give false.
        return "1".equals(isUsrShare);
    }

    public String getTotalRemainFixedNum() {
        if (StringUtils.isEmpty(totalRemainFixedNum)) {
            totalRemainFixedNum = "0";
        }
        return totalRemainFixedNum;
    }

    public String getHourPrices() {
        if (StringUtils.isEmpty(hourPrices)) {
            // An empty price becomes "2147483647" for this call only. Unlike the count getters,
            // the field stays empty, so writeToParcel still writes the original value.
            return String.valueOf(Integer.MAX_VALUE);
        }
        return hourPrices;
    }

    public LatLng getLatLng() {
        // LatLng takes latitude first, so index 1 is passed before index 0. The string is split
        // twice, and the same exceptions as getLatitude apply.
        return new LatLng(
                Double.parseDouble(location.split(",")[1]),
                Double.parseDouble(location.split(",")[0])
        );
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBerthTotal(String berthTotal) {
        this.berthTotal = berthTotal;
    }

    public void setBerthTypeName(String berthTypeName) {
        this.berthTypeName = berthTypeName;
    }

    public void setChargeDesc(String chargeDesc) {
        this.chargeDesc = chargeDesc;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmptyCount(String emptyCount) {
        this.emptyCount = emptyCount;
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

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadStatus(String roadStatus) {
        this.roadStatus = roadStatus;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public void setIsCanOrder(String isCanOrder) {
        this.isCanOrder = isCanOrder;
    }

    public void setIsUsrShare(String isUsrShare) {
        this.isUsrShare = isUsrShare;
    }

    public void setTotalRemainFixedNum(String totalRemainFixedNum) {
        this.totalRemainFixedNum = totalRemainFixedNum;
    }

    public void setHourPrices(String hourPrices) {
        this.hourPrices = hourPrices;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in a fixed order that the Parcel constructor reads back. A new field must be
        // added at the same position in both, or every later field shifts into the wrong slot.
        dest.writeString(this.id);
        dest.writeString(this.address);
        dest.writeString(this.berthTotal);
        dest.writeString(this.berthTypeName);
        dest.writeString(this.chargeDesc);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.distance);
        dest.writeString(this.emptyCount);
        dest.writeString(this.location);
        dest.writeString(this.mapId);
        dest.writeString(this.name);
        dest.writeString(this.roadId);
        dest.writeString(this.roadStatus);
        dest.writeString(this.roadType);
        dest.writeString(isCanOrder);
        dest.writeString(isUsrShare);
        dest.writeString(totalRemainFixedNum);
        dest.writeString(hourPrices);
        dest.writeString(collectId);
        dest.writeString(isMark);
    }

    protected RoadInfo(Parcel in) {
        // Parcel.readString returns null where null was written, so unset fields come back as
        // null.
        this.id = in.readString();
        this.address = in.readString();
        this.berthTotal = in.readString();
        this.berthTypeName = in.readString();
        this.chargeDesc = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.distance = in.readString();
        this.emptyCount = in.readString();
        this.location = in.readString();
        this.mapId = in.readString();
        this.name = in.readString();
        this.roadId = in.readString();
        this.roadStatus = in.readString();
        this.roadType = in.readString();
        this.isCanOrder = in.readString();
        this.isUsrShare = in.readString();
        this.totalRemainFixedNum = in.readString();
        this.hourPrices = in.readString();
        collectId = in.readString();
        isMark = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild RoadInfo objects and arrays from a
     * Parcel, for example from Intent extras.
     */
    public static final Creator<RoadInfo> CREATOR = new Creator<RoadInfo>() {
        @Override
        public RoadInfo createFromParcel(Parcel source) {
            return new RoadInfo(source);
        }

        @Override
        public RoadInfo[] newArray(int size) {
            return new RoadInfo[size];
        }
    };
}
