/*
 * Holds a count, status, info and infocode together with a list of DatasBean entries. Only
 * DatasBean is Parcelable; the outer RoundInfo is a plain get/set holder with no parcel support.
 * DatasBean follows RoadInfo's conventions: every field is text, the count getters fill "0" into
 * empty fields and store it, getHourPrices returns the largest int as text without storing it, and
 * coordinates are parsed from a comma-separated "longitude,latitude" string. Its writeToParcel and
 * Parcel constructor must walk its 17 fields in the same order.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.dm.library.util.StringUtils;

import java.util.List;

/**
 * The Parcel and Parcelable imports serve only the nested class. RoundInfo itself cannot be
 * written to a Parcel, so only its entries can travel that way.
 */
public class RoundInfo {

    /**
     * count is stored separately from datas, and nothing here keeps it equal to datas.size().
     */
    private int count;
    private String info;
    private String infocode;
    private int status;
    /**
     * Null until setDatas is called. getDatas returns the stored list reference itself, so a
     * caller that modifies it changes this object's content.
     */
    private List<DatasBean> datas;

    public int getCount() {
        return count;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getInfo() {
        return info;
    }

    public String getInfocode() {
        return infocode;
    }

    public int getStatus() {
        return status;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInfocode(String infocode) {
        this.infocode = infocode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Same getter rules as RoadInfo, but with underscore-prefixed names for id, location, name,
     * address, region parts and distance, and without the collect, mark, map and share fields.
     */
    public static class DatasBean implements Parcelable {

        private String _id;
        /**
         * The same "longitude,latitude" text as RoadInfo's location. It is parsed on each
         * coordinate read and never cached.
         */
        private String _location;
        private String _name;
        private String _address;
        private String berthTotal;
        private String emptyCount;
        private String berthTypeName;
        private String _province;
        private String _city;
        private String _district;
        private String _distance;
        private String roadStatus;
        private String chargeDesc;
        private String roadType;
        private String isCanOrder;
        private String totalRemainFixedNum;
        private String hourPrices;


        public DatasBean() {
        }

        public String get_id() {
            return _id;
        }

        public String get_location() {
            return _location;
        }

        public String get_name() {
            return _name;
        }

        public String get_address() {
            return _address;
        }

        public String getBerthTotal() {
            return berthTotal;
        }

        public String getEmptyCount() {
            // Writes "0" back into the field when StringUtils.isEmpty reports it empty, so
            // toString and writeToParcel afterwards show "0" instead of the original value.
            if (StringUtils.isEmpty(emptyCount)) {
                emptyCount = "0";
            }
            return emptyCount;
        }

        public String getBerthTypeName() {
            return berthTypeName;
        }

        public String get_province() {
            return _province;
        }

        public String get_city() {
            return _city;
        }

        public String get_district() {
            return _district;
        }

        public String get_distance() {
            return _distance;
        }

        public String getChargeDesc() {
            return chargeDesc;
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

        public String getTotalRemainFixedNum() {
            // Same write-back rule as getEmptyCount: an empty total becomes "0" and stays "0".
            if (StringUtils.isEmpty(totalRemainFixedNum)) {
                totalRemainFixedNum = "0";
            }
            return totalRemainFixedNum;
        }

        public String getHourPrices() {
            if (StringUtils.isEmpty(hourPrices)) {
                // Returns "2147483647" for an empty price without changing the field, so the
                // parcel still carries the empty value.
                return String.valueOf(Integer.MAX_VALUE);
            }
            return hourPrices;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void set_location(String _location) {
            this._location = _location;
        }

        public void set_name(String _name) {
            this._name = _name;
        }

        public void set_address(String _address) {
            this._address = _address;
        }

        public void setBerthTotal(String berthTotal) {
            this.berthTotal = berthTotal;
        }

        public void setEmptyCount(String emptyCount) {
            this.emptyCount = emptyCount;
        }

        public void setBerthTypeName(String berthTypeName) {
            this.berthTypeName = berthTypeName;
        }

        public void set_province(String _province) {
            this._province = _province;
        }

        public void set_city(String _city) {
            this._city = _city;
        }

        public void set_district(String _district) {
            this._district = _district;
        }

        public void set_distance(String _distance) {
            this._distance = _distance;
        }

        public void setChargeDesc(String chargeDesc) {
            this.chargeDesc = chargeDesc;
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

        public void setTotalRemainFixedNum(String totalRemainFixedNum) {
            this.totalRemainFixedNum = totalRemainFixedNum;
        }

        public void setHourPrices(String hourPrices) {
            this.hourPrices = hourPrices;
        }

        // _location is stored as "longitude,latitude"
        public double getLatitude() {
            // Splits on the comma and parses index 1, so "113.94,22.54" gives 22.54. Null throws
            // NullPointerException, text with no comma throws ArrayIndexOutOfBoundsException, and
            // bad numbers throw NumberFormatException.
            return Double.parseDouble(_location.split(",")[1]);
        }

        public double getLongitude() {
            // Index 0 of the same split, so "113.94,22.54" gives 113.94.
            return Double.parseDouble(_location.split(",")[0]);
        }

        public LatLng getLatLng() {
            // Latitude goes first in the LatLng constructor, so index 1 is passed before index 0.
            // The string is split twice.
            return new LatLng(
                    Double.parseDouble(_location.split(",")[1]),
                    Double.parseDouble(_location.split(",")[0])
            );
        }

        @Override
        public String toString() {
            // Prints the raw fields, not the getter results, so emptyCount appears as null until
            // getEmptyCount has filled it. hourPrices is not part of the output.
            return "DatasBean{" +
                    "_id='" + _id + '\'' +
                    ", _location='" + _location + '\'' +
                    ", _name='" + _name + '\'' +
                    ", _address='" + _address + '\'' +
                    ", berthTotal='" + berthTotal + '\'' +
                    ", emptyCount='" + emptyCount + '\'' +
                    ", berthTypeName='" + berthTypeName + '\'' +
                    ", _province='" + _province + '\'' +
                    ", _city='" + _city + '\'' +
                    ", _district='" + _district + '\'' +
                    ", _distance='" + _distance + '\'' +
                    ", roadStatus='" + roadStatus + '\'' +
                    ", chargeDesc='" + chargeDesc + '\'' +
                    ", roadType='" + roadType + '\'' +
                    ", isCanOrder='" + isCanOrder + '\'' +
                    ", totalRemainFixedNum='" + totalRemainFixedNum + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor field for field. hourPrices is
            // last, so a field appended after it must also be read after it.
            dest.writeString(this._id);
            dest.writeString(this._location);
            dest.writeString(this._name);
            dest.writeString(this._address);
            dest.writeString(this.berthTotal);
            dest.writeString(this.emptyCount);
            dest.writeString(this.berthTypeName);
            dest.writeString(this._province);
            dest.writeString(this._city);
            dest.writeString(this._district);
            dest.writeString(this._distance);
            dest.writeString(this.roadStatus);
            dest.writeString(this.chargeDesc);
            dest.writeString(this.roadType);
            dest.writeString(this.isCanOrder);
            dest.writeString(this.totalRemainFixedNum);
            dest.writeString(this.hourPrices);
        }

        protected DatasBean(Parcel in) {
            // Reads in exactly the write order; readString returns null for fields that were null
            // when written.
            this._id = in.readString();
            this._location = in.readString();
            this._name = in.readString();
            this._address = in.readString();
            this.berthTotal = in.readString();
            this.emptyCount = in.readString();
            this.berthTypeName = in.readString();
            this._province = in.readString();
            this._city = in.readString();
            this._district = in.readString();
            this._distance = in.readString();
            this.roadStatus = in.readString();
            this.chargeDesc = in.readString();
            this.roadType = in.readString();
            this.isCanOrder = in.readString();
            this.totalRemainFixedNum = in.readString();
            this.hourPrices = in.readString();
        }

        /**
         * Android uses this static CREATOR to rebuild DatasBean objects and arrays from a Parcel,
         * for example when a list of entries is put into an Intent.
         */
        public static final Parcelable.Creator<DatasBean> CREATOR = new Parcelable.Creator<DatasBean>() {
            @Override
            public DatasBean createFromParcel(Parcel source) {
                return new DatasBean(source);
            }

            @Override
            public DatasBean[] newArray(int size) {
                return new DatasBean[size];
            }
        };
    }
}
