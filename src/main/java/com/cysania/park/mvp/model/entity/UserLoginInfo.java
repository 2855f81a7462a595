/*
 * Holds the account record returned for a signed-in user as plain properties, each read and
 * written through a matching getter and setter. Every field, including counts and flags, is stored
 * as text, so callers convert values themselves. The class implements Serializable so whole
 * instances can go through Java serialization, and toString renders every field except password.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and instances serialized before the change can then no longer be
 * read back.
 */
public class UserLoginInfo implements Serializable {
    private String cityId;
    /**
     * Kept as the raw string received; no date parsing happens here, so any format rules belong to
     * whoever reads it.
     */
    private String dateLastLogin;
    private String defaultRechargeWay;
    private String email;
    /**
     * failLoginCount is text, not a number; comparing or incrementing it requires parsing first,
     * and a non-numeric value fails at that parsing step.
     */
    private String failLoginCount;
    private String gender;
    private String idCardAst;
    private String imageId;
    private String imageUrl;
    private String initPasswordState;
    private String nickName;
    private String opSource;
    /**
     * password is part of the serialized state, but toString skips it, so the printed form never
     * shows it.
     */
    private String password;
    private String phone;
    private String realName;
    /**
     * token, unlike password, is included in the toString output as well as in the serialized
     * form.
     */
    private String token;
    /**
     * Accessor names follow each field's spelling exactly, including the capital R in unReadMsgNum
     * against the lower-case r in the next two fields, so renaming a field alone leaves its
     * accessor names out of step.
     */
    private String unReadMsgNum;
    private String unreadOpinionNum;
    private String unreadTripNum;
    private String userId;
    private String userStatus;
    private String userType;

    public String getCityId() {
        return cityId;
    }

    public String getDateLastLogin() {
        return dateLastLogin;
    }

    public String getDefaultRechargeWay() {
        return defaultRechargeWay;
    }

    public String getEmail() {
        return email;
    }

    public String getFailLoginCount() {
        return failLoginCount;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCardAst() {
        return idCardAst;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInitPasswordState() {
        return initPasswordState;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpSource() {
        return opSource;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getToken() {
        return token;
    }

    public String getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public String getUnreadOpinionNum() {
        return unreadOpinionNum;
    }

    public String getUnreadTripNum() {
        return unreadTripNum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDateLastLogin(String dateLastLogin) {
        this.dateLastLogin = dateLastLogin;
    }

    public void setDefaultRechargeWay(String defaultRechargeWay) {
        this.defaultRechargeWay = defaultRechargeWay;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFailLoginCount(String failLoginCount) {
        this.failLoginCount = failLoginCount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdCardAst(String idCardAst) {
        this.idCardAst = idCardAst;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInitPasswordState(String initPasswordState) {
        this.initPasswordState = initPasswordState;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpSource(String opSource) {
        this.opSource = opSource;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnReadMsgNum(String unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
    }

    public void setUnreadOpinionNum(String unreadOpinionNum) {
        this.unreadOpinionNum = unreadOpinionNum;
    }

    public void setUnreadTripNum(String unreadTripNum) {
        this.unreadTripNum = unreadTripNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Builds a single-line summary with each field wrapped in single quotes; a null field appears
     * as the text null inside the quotes, because string concatenation converts null that way.
     * password is the one field left out, so a new field added to the class needs a deliberate
     * choice about whether it belongs in this printout.
     */
    @Override
    public String toString() {
        return "UserLoginInfo{" +
                "cityId='" + cityId + '\'' +
                ", dateLastLogin='" + dateLastLogin + '\'' +
                ", defaultRechargeWay='" + defaultRechargeWay + '\'' +
                ", email='" + email + '\'' +
                ", failLoginCount='" + failLoginCount + '\'' +
                ", gender='" + gender + '\'' +
                ", idCardAst='" + idCardAst + '\'' +
                ", imageId='" + imageId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", initPasswordState='" + initPasswordState + '\'' +
                ", nickName='" + nickName + '\'' +
                ", opSource='" + opSource + '\'' +
                ", phone='" + phone + '\'' +
                ", realName='" + realName + '\'' +
                ", token='" + token + '\'' +
                ", unReadMsgNum='" + unReadMsgNum + '\'' +
                ", unreadOpinionNum='" + unreadOpinionNum + '\'' +
                ", unreadTripNum='" + unreadTripNum + '\'' +
                ", userId='" + userId + '\'' +
                ", userStatus='" + userStatus + '\'' +
                ", userType='" + userType + '\'' +
                '}';
    }
}
