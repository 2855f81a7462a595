/*
 * Holds an eighteen-field text record, with title, content, keyword, view count and picture
 * fields, that can pass between Android components as a Parcel. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR is the hook the platform uses
 * to call that constructor. Every other method is a getter or setter that passes a String through
 * untouched.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkInfoBean implements Parcelable {

    private String content;
    private String createId;
    private String createTime;
    private String id;
    private String isTop;
    private String keyword;
    private String parentNodeId;
    private String sourceFrom;
    private String status;
    private String title;
    private String topTime;
    private String type;
    private String updateTime;
    private String userName;
    private String userType;
    private String viewCount;

    /**
     * The picture fields come after viewCount in both the read and write sequence; any field added
     * must take matching slots in both.
     */
    private String pictureId;
    private String pictureUrl;

    /**
     * Sequential readString calls rebuild the fields; since a Parcel stores values by position
     * only, swapping two reads, say title and topTime, would silently swap their contents. This is
     * the sole constructor, so an instance always comes from a Parcel.
     */
    protected ParkInfoBean(Parcel in) {
        content = in.readString();
        createId = in.readString();
        createTime = in.readString();
        id = in.readString();
        isTop = in.readString();
        keyword = in.readString();
        parentNodeId = in.readString();
        sourceFrom = in.readString();
        status = in.readString();
        title = in.readString();
        topTime = in.readString();
        type = in.readString();
        updateTime = in.readString();
        userName = in.readString();
        userType = in.readString();
        viewCount = in.readString();
        pictureId = in.readString();
        pictureUrl = in.readString();
    }

    /**
     * The platform resolves this public static field by its exact name, so renaming it breaks
     * unparcelling of this class.
     */
    public static final Creator<ParkInfoBean> CREATOR = new Creator<ParkInfoBean>() {
        @Override
        public ParkInfoBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume exactly the values
            // writeToParcel produced.
            return new ParkInfoBean(in);
        }

        // Sized as asked, with every slot null until filled.
        @Override
        public ParkInfoBean[] newArray(int size) {
            return new ParkInfoBean[size];
        }
    };

    /**
     * Each getter returns the stored String directly; fields such as isTop and viewCount stay
     * text, so callers parse or compare them.
     */
    public String getContent() {
        return content;
    }

    public String getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getParentNodeId() {
        return parentNodeId;
    }

    public String getPictureId() {
        return pictureId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTime() {
        return topTime;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getViewCount() {
        return viewCount;
    }

    /**
     * Setters replace the field outright, null included, with no check on the value.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTop(String isTop) {
        this.isTop = isTop;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * No file descriptors are written, only Strings, so zero is the matching content mask.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The int argument is ignored. The write order here is the contract the constructor reads
     * against; null Strings are written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(content);
        dest.writeString(createId);
        dest.writeString(createTime);
        dest.writeString(id);
        dest.writeString(isTop);
        dest.writeString(keyword);
        dest.writeString(parentNodeId);
        dest.writeString(sourceFrom);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(topTime);
        dest.writeString(type);
        dest.writeString(updateTime);
        dest.writeString(userName);
        dest.writeString(userType);
        dest.writeString(viewCount);
        dest.writeString(pictureId);
        dest.writeString(pictureUrl);
    }
}
