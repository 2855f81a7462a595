/*
 * Describes one car as five strings, among them its id, plate number and status, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, and CREATOR is what Android calls to rebuild the object.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CarBean implements Parcelable {

    private String id;
    private String plateNum;
    private String status;
    private String drivingNumber;
    private String engineNumber;

    public CarBean() {
    }

    /**
     * Reads id, plateNum, status, drivingNumber and engineNumber in that order, matching
     * writeToParcel. Swapping two lines would put one value into the other field without any
     * error.
     */
    protected CarBean(Parcel in) {
        id = in.readString();
        plateNum = in.readString();
        status = in.readString();
        drivingNumber = in.readString();
        engineNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDrivingNumber() {
        return drivingNumber;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getId() {
        return id;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getStatus() {
        return status;
    }

    public void setDrivingNumber(String drivingNumber) {
        this.drivingNumber = drivingNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(plateNum);
        dest.writeString(status);
        dest.writeString(drivingNumber);
        dest.writeString(engineNumber);
    }
    /**
     * Android looks up this static CREATOR when unparceling. newArray returns an array of nulls
     * for the caller to fill.
     */
    public static final Creator<CarBean> CREATOR = new Creator<CarBean>() {
        @Override
        public CarBean createFromParcel(Parcel in) {
            return new CarBean(in);
        }

        @Override
        public CarBean[] newArray(int size) {
            return new CarBean[size];
        }
    };
}
