/*
 * Parcelable holder of an uploaded image's id and URL, so it can pass between Android components.
 * writeToParcel writes the id and then the URL, and CREATOR rebuilds the object by reading them
 * back in that order through the Parcel constructor. setUrl is the only way to change a field
 * after construction.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An uploaded image: the id the server gave it and its path on the image host.
 */
public class ProveImageInfo implements Parcelable {

    private String id;
    private String url;

    /**
     * Fields must be read in the order writeToParcel writes them, id then URL. Swapping either
     * side would put the id into url.
     */
    protected ProveImageInfo(Parcel in) {
        id = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
    }

    /**
     * Android uses this static CREATOR to rebuild instances, and arrays of them, from a Parcel.
     * Without it, unparcelling fails.
     */
    public static final Creator<ProveImageInfo> CREATOR = new Creator<ProveImageInfo>() {
        @Override
        public ProveImageInfo createFromParcel(Parcel in) {
            return new ProveImageInfo(in);
        }

        @Override
        public ProveImageInfo[] newArray(int size) {
            return new ProveImageInfo[size];
        }
    };
}
