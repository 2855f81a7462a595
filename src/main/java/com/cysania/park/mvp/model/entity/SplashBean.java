/*
 * Carries eight String fields behind plain accessors with no logic; a getter returns null until
 * its setter runs. It implements neither Serializable nor Parcelable, so passing it through a
 * Bundle needs its fields copied out first.
 */
package com.cysania.park.mvp.model.entity;

public class SplashBean {

    private String andUrl;
    private String androidFileId;
    private String createId;
    /**
     * createTime is text, not a parsed time, so comparing two instances by time needs parsing by
     * the caller.
     */
    private String createTime;
    private String id;
    private String indexUrl;
    private String iosFileId;
    private String iosUrl;

    public String getAndUrl() {
        return andUrl;
    }

    public String getAndroidFileId() {
        return androidFileId;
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

    public String getIndexUrl() {
        return indexUrl;
    }

    public String getIosFileId() {
        return iosFileId;
    }

    public String getIosUrl() {
        return iosUrl;
    }

    /**
     * No setter here validates or trims its argument; null and empty strings are stored unchanged
     * and returned by the matching getter.
     */
    public void setAndUrl(String andUrl) {
        this.andUrl = andUrl;
    }

    public void setAndroidFileId(String androidFileId) {
        this.androidFileId = androidFileId;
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

    public void setIndexUrl(String indexUrl) {
        this.indexUrl = indexUrl;
    }

    public void setIosFileId(String iosFileId) {
        this.iosFileId = iosFileId;
    }

    public void setIosUrl(String iosUrl) {
        this.iosUrl = iosUrl;
    }
}
