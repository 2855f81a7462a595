/*
 * Carries a fee, a long named now and a list of CarBean entries, and implements Parcelable so it
 * can be passed between Android components. The Parcel constructor reads fee, now and carList in
 * the same order writeToParcel writes them. The list is written with writeTypedList and rebuilt
 * with CarBean.CREATOR, so CarBean must itself be Parcelable.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppointmentOrderFeeBean implements Parcelable {

    private int fee;
    private long now;
    private List<CarBean> carList;

    public AppointmentOrderFeeBean() {
    }

    protected AppointmentOrderFeeBean(Parcel in) {
        fee = in.readInt();
        now = in.readLong();
        // Builds a new list from the parcel, so the rebuilt object never shares its list with the
        // sender; a null list written by writeTypedList reads back as null.
        carList = in.createTypedArrayList(CarBean.CREATOR);
    }

    public static final Creator<AppointmentOrderFeeBean> CREATOR = new Creator<AppointmentOrderFeeBean>() {
        @Override
        public AppointmentOrderFeeBean createFromParcel(Parcel in) {
            return new AppointmentOrderFeeBean(in);
        }

        @Override
        public AppointmentOrderFeeBean[] newArray(int size) {
            return new AppointmentOrderFeeBean[size];
        }
    };

    public List<CarBean> getCarList() {
        return carList;
    }

    public int getFee() {
        return fee;
    }

    public long getNow() {
        return now;
    }

    public void setCarList(List<CarBean> carList) {
        this.carList = carList;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setNow(long now) {
        this.now = now;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fee);
        dest.writeLong(now);
        dest.writeTypedList(carList);
    }
}
