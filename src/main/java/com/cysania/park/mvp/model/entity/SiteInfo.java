/*
 * Holds site-wide settings as twenty String properties, each with a plain getter and setter and
 * nothing computed between them. A value read back is exactly the reference last set, or null if
 * it was never set. The class is Serializable with no declared serialVersionUID, so the JVM
 * derives one from the class shape. Adding, removing or retyping a field therefore makes earlier
 * serialized copies unreadable.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;

public class SiteInfo implements Serializable {

    /**
     * These three ...Id fields, like siteLogoId and modifyId later, are kept as opaque strings.
     * Nothing in this class resolves or validates them.
     */
    private String backHomeId;
    private String backLoginLogoId;
    private String backLogoId;
    private String companyAddr;
    private String companyName;
    private String copyright;
    /**
     * dateUpdate is kept as text, so no date format is enforced here. Any ordering or comparison
     * must be done by the caller after parsing.
     */
    private String dateUpdate;
    private String domain;
    private String homePageTitle;
    private String modifyId;
    /**
     * Stored exactly as given, with no URL syntax check.
     */
    private String promotionalVideoUrl;
    private String recordation;
    /**
     * serviceEmail and servicePhone are free text with no format validation.
     */
    private String serviceEmail;
    private String servicePhone;
    private String siteDescr;
    private String siteLogoId;
    private String siteName;
    private String videoTitle;
    private String webKeyword;
    private String workTime;

    /**
     * Each getter returns the stored reference itself, with no default. Null means the value was
     * never set or was set to null.
     */
    public String getBackHomeId() {
        return backHomeId;
    }

    public String getBackLoginLogoId() {
        return backLoginLogoId;
    }

    public String getBackLogoId() {
        return backLogoId;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public String getDomain() {
        return domain;
    }

    public String getHomePageTitle() {
        return homePageTitle;
    }

    public String getModifyId() {
        return modifyId;
    }

    /**
     * Unlike UpdateInfo.getAppUrl, there is no fallback here; the raw field is returned.
     */
    public String getPromotionalVideoUrl() {
        return promotionalVideoUrl;
    }

    public String getRecordation() {
        return recordation;
    }

    public String getServiceEmail() {
        return serviceEmail;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getSiteDescr() {
        return siteDescr;
    }

    public String getSiteLogoId() {
        return siteLogoId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getWebKeyword() {
        return webKeyword;
    }

    public String getWorkTime() {
        return workTime;
    }

    /**
     * Setters overwrite unconditionally and accept null and empty strings. They touch no other
     * field.
     */
    public void setBackHomeId(String backHomeId) {
        this.backHomeId = backHomeId;
    }

    public void setBackLoginLogoId(String backLoginLogoId) {
        this.backLoginLogoId = backLoginLogoId;
    }

    public void setBackLogoId(String backLogoId) {
        this.backLogoId = backLogoId;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setHomePageTitle(String homePageTitle) {
        this.homePageTitle = homePageTitle;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    public void setPromotionalVideoUrl(String promotionalVideoUrl) {
        this.promotionalVideoUrl = promotionalVideoUrl;
    }

    public void setRecordation(String recordation) {
        this.recordation = recordation;
    }

    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail = serviceEmail;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setSiteDescr(String siteDescr) {
        this.siteDescr = siteDescr;
    }

    public void setSiteLogoId(String siteLogoId) {
        this.siteLogoId = siteLogoId;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setWebKeyword(String webKeyword) {
        this.webKeyword = webKeyword;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

}
