/*
 * Carries thirteen String fields and can travel both as Serializable and as Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two sequences must stay in step, because a
 * swapped or missing entry shifts every later field. getAppUrl is the only accessor with logic,
 * choosing between appUrl and networkPath.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dm.library.util.StringUtils;

import java.io.Serializable;

public class UpdateInfo implements Serializable, Parcelable {

    private String appFileId;
    private String appUrl;
    private String createBy;
    private String createTime;
    private String description;
    private String id;
    private String mandatoryUpdate;
    private String name;
    private String networkPath;
    private String status;
    private String type;
    private String userType;
    private String version;

    /**
     * This is the only constructor. Each readString must sit at the same position as its
     * writeString in writeToParcel; for example, the seventh value read is mandatoryUpdate because
     * it is the seventh written.
     */
    protected UpdateInfo(Parcel in) {
        appFileId = in.readString();
        appUrl = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        description = in.readString();
        id = in.readString();
        mandatoryUpdate = in.readString();
        name = in.readString();
        networkPath = in.readString();
        status = in.readString();
        type = in.readString();
        userType = in.readString();
        version = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };

    public String getAppFileId() {
        return appFileId;
    }

    // Falls back to the network path when no app URL is set
    public String getAppUrl() {
        // In the fallback case networkPath is returned unchecked, so the result may itself be
        // empty or null. The stored appUrl is not changed by this read.
        if (StringUtils.isEmpty(appUrl)) {
            return networkPath;
        }
        return appUrl;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * mandatoryUpdate is text and is not interpreted here, so callers must compare it against the
     * value they expect.
     */
    public String getMandatoryUpdate() {
        return mandatoryUpdate;
    }

    public String getName() {
        return name;
    }

    public String getNetworkPath() {
        return networkPath;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUserType() {
        return userType;
    }

    public String getVersion() {
        return version;
    }

    public void setAppFileId(String appFileId) {
        this.appFileId = appFileId;
    }

    /**
     * Stores the raw value, which getAppUrl tests before deciding whether to fall back.
     */
    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMandatoryUpdate(String mandatoryUpdate) {
        this.mandatoryUpdate = mandatoryUpdate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkPath(String networkPath) {
        this.networkPath = networkPath;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parceled form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appFileId);
        // Writes the raw appUrl rather than the getAppUrl fallback, so the difference between the
        // two fields survives a parcel round trip.
        dest.writeString(appUrl);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeString(mandatoryUpdate);
        dest.writeString(name);
        dest.writeString(networkPath);
        dest.writeString(status);
        dest.writeString(type);
        dest.writeString(userType);
        dest.writeString(version);
    }
}
