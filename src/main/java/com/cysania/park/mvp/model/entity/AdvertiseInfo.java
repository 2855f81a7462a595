/*
 * Carries one advertisement's id, title, type, picture link, landing link and display flag, and
 * implements Parcelable so it can be passed between Android components. writeToParcel writes the
 * six strings in a fixed order and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two lists must always change together.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertiseInfo implements Parcelable {

    private String id;
    private String title;
    private String advType; //	广告类型(1-老会员 2-新用户 3-邀请)
    private String pictureUrl; //	图片url
    private String partnerUrl; //	落地url
    private String status; //	1-需要显示 0-不需要显示

    public AdvertiseInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * only one side would shift every later value into the wrong field.
     */
    protected AdvertiseInfo(Parcel in) {
        id = in.readString();
        title = in.readString();
        advType = in.readString();
        pictureUrl = in.readString();
        partnerUrl = in.readString();
        status = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR, which the platform
     * uses to rebuild single instances and arrays.
     */
    public static final Creator<AdvertiseInfo> CREATOR = new Creator<AdvertiseInfo>() {
        @Override
        public AdvertiseInfo createFromParcel(Parcel in) {
            return new AdvertiseInfo(in);
        }

        @Override
        public AdvertiseInfo[] newArray(int size) {
            return new AdvertiseInfo[size];
        }
    };

    public String getAdvType() {
        return advType;
    }

    public String getId() {
        return id;
    }

    public String getPartnerUrl() {
        return partnerUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartnerUrl(String partnerUrl) {
        this.partnerUrl = partnerUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(advType);
        dest.writeString(pictureUrl);
        dest.writeString(partnerUrl);
        dest.writeString(status);
    }
}
