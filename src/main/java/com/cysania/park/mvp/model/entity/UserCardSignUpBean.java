/*
 * Carries six String fields that can pass between Android components as a Parcelable.
 * writeToParcel writes them in declaration order, the Parcel constructor reads them back in the
 * same order, and CREATOR connects the two. A public no-argument constructor also allows building
 * an instance and filling it through setters.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCardSignUpBean implements Parcelable {

    private String createTime;
    /**
     * isOpen is a String, not a boolean, and unlike UserDetailsInfo.isFreeTrans it has no boolean
     * helper, so callers compare its text.
     */
    private String isOpen;
    private String phone;
    private String plateNum;
    private String signType;
    private String status;

    /**
     * Read order must mirror writeToParcel exactly, with createTime first and status last; any
     * mismatch shifts every following field.
     */
    protected UserCardSignUpBean(Parcel in) {
        createTime = in.readString();
        isOpen = in.readString();
        phone = in.readString();
        plateNum = in.readString();
        signType = in.readString();
        status = in.readString();
    }

    public UserCardSignUpBean() {
    }

    public static final Creator<UserCardSignUpBean> CREATOR = new Creator<UserCardSignUpBean>() {
        @Override
        public UserCardSignUpBean createFromParcel(Parcel in) {
            return new UserCardSignUpBean(in);
        }

        @Override
        public UserCardSignUpBean[] newArray(int size) {
            return new UserCardSignUpBean[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getSignType() {
        return signType;
    }

    public String getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means appending a write here and a matching read at the same position in
        // the Parcel constructor.
        dest.writeString(createTime);
        dest.writeString(isOpen);
        dest.writeString(phone);
        dest.writeString(plateNum);
        dest.writeString(signType);
        dest.writeString(status);
    }
}
