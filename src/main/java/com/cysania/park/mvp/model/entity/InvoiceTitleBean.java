/*
 * Holds one invoice title record of seven String fields. It implements Android's Parcelable so it
 * can be passed between components. writeToParcel writes the fields in a fixed order, and the
 * protected constructor reads them back in the same order; CREATOR joins the two when
 * unmarshalling.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InvoiceTitleBean implements Parcelable {

    private String createTime;
    private String dutyNum;
    private String email;
    private String id;
    private String phone;
    private String riseName;
    private String riseType;

    public InvoiceTitleBean() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: createTime, dutyNum, email, id,
     * phone, riseName, riseType. Reordering either side makes each value land in the wrong field,
     * for example an email read into dutyNum.
     */
    protected InvoiceTitleBean(Parcel in) {
        createTime = in.readString();
        dutyNum = in.readString();
        email = in.readString();
        id = in.readString();
        phone = in.readString();
        riseName = in.readString();
        riseType = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDutyNum() {
        return dutyNum;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getRiseName() {
        return riseName;
    }

    public String getRiseType() {
        return riseType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDutyNum(String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRiseName(String riseName) {
        this.riseName = riseName;
    }

    public void setRiseType(String riseType) {
        this.riseType = riseType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createTime);
        parcel.writeString(dutyNum);
        parcel.writeString(email);
        parcel.writeString(id);
        parcel.writeString(phone);
        parcel.writeString(riseName);
        parcel.writeString(riseType);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates typed arrays of
     * the requested size.
     */
    public static final Creator<InvoiceTitleBean> CREATOR = new Creator<InvoiceTitleBean>() {
        @Override
        public InvoiceTitleBean createFromParcel(Parcel in) {
            return new InvoiceTitleBean(in);
        }

        @Override
        public InvoiceTitleBean[] newArray(int size) {
            return new InvoiceTitleBean[size];
        }
    };
}
