/*
 * Holds seven string fields and implements Android's Parcelable so an instance can be flattened
 * into a Parcel and rebuilt from it. writeToParcel writes the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProtocolBean implements Parcelable {

    private String dateUpdate;
    private String id;
    private String modifierId;
    private String protocolContent;
    private String protocolNo;
    private String protocolTitle;
    private String userType;

    /**
     * Parcel strings carry no names, so this read order must match writeToParcel exactly. Adding,
     * removing or reordering a field on only one side shifts every later value into the wrong
     * field.
     */
    protected ProtocolBean(Parcel in) {
        dateUpdate = in.readString();
        id = in.readString();
        modifierId = in.readString();
        protocolContent = in.readString();
        protocolNo = in.readString();
        protocolTitle = in.readString();
        userType = in.readString();
    }

    /**
     * Parcelable looks this static field up to rebuild instances; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<ProtocolBean> CREATOR = new Creator<ProtocolBean>() {
        @Override
        public ProtocolBean createFromParcel(Parcel in) {
            return new ProtocolBean(in);
        }

        @Override
        public ProtocolBean[] newArray(int size) {
            return new ProtocolBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because none of the fields holds a file descriptor.
        return 0;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public String getId() {
        return id;
    }

    public String getModifierId() {
        return modifierId;
    }

    public String getProtocolContent() {
        return protocolContent;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public String getProtocolTitle() {
        return protocolTitle;
    }

    public String getUserType() {
        return userType;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public void setProtocolContent(String protocolContent) {
        this.protocolContent = protocolContent;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public void setProtocolTitle(String protocolTitle) {
        this.protocolTitle = protocolTitle;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order identical to the constructor's reads; writeString accepts null, so unset
        // fields come back as null.
        dest.writeString(dateUpdate);
        dest.writeString(id);
        dest.writeString(modifierId);
        dest.writeString(protocolContent);
        dest.writeString(protocolNo);
        dest.writeString(protocolTitle);
        dest.writeString(userType);
    }
}
