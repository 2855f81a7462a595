/*
 * Holds user details as thirty-five String fields and one long, all behind plain accessors.
 * isFreeTrans() is the only method with logic, turning the isFreeTrans text into a boolean.
 * failLoginCount, orderNum and the unread...Num fields are Strings, so any arithmetic on them
 * needs parsing first. userArrearsOrderCount is a long that reads 0 when never set. The class
 * implements neither Serializable nor Parcelable.
 */
package com.cysania.park.mvp.model.entity;

public class UserDetailsInfo {

    private String berthNum;
    private String cityId;
    private String continueRecord;
    private String currentTimeStageType;
    /**
     * dateLastLogin, renewTime, startTimeDf and time are all Strings, so no date format is
     * enforced and comparing them needs parsing.
     */
    private String dateLastLogin;
    private String defaultRechargeWay;
    private String email;
    /**
     * Stored as text; a caller comparing it numerically must parse it and handle null or
     * non-numeric values.
     */
    private String failLoginCount;
    private String gender;
    private String idCardAst;
    private String imageId;
    private String imageUrl;
    private String initPasswordState;
    private String isBuyOut;
    private String isFreeTrans;
    /**
     * isFreeTrans has both a raw String getter and the boolean isFreeTrans() view. The
     * neighbouring flags isBuyOut, isNopaking, isOrder and isOvertime have only their raw String
     * getters.
     */
    private String isNopaking;
    private String isOrder;
    private String isOvertime;
    private String nickName;
    private String opSource;
    private String orderNum;
    private String phone;
    private String realName;
    private String renewState;
    private String renewTime;
    private String startTimeDf;
    private String time;
    /**
     * Held as plain text in this object, with no expiry handling here.
     */
    private String token;
    private String tradePwdStatus;
    /**
     * unReadMsgNum is capitalised differently from unreadOpinionNum and unreadTripNum, and each
     * accessor follows its own field's casing, such as getUnReadMsgNum versus getUnreadOpinionNum.
     */
    private String unReadMsgNum;
    private String unreadOpinionNum;
    private String unreadTripNum;
    /**
     * This is the only numeric field. As a primitive long it reads 0 rather than null when never
     * set, so absent and zero cannot be told apart.
     */
    private long userArrearsOrderCount;
    private String userId;
    private String userStatus;
    private String userType;

    /**
     * Getters hand back the stored reference unchanged; any String field that was never set reads
     * as null.
     */
    public String getBerthNum() {
        return berthNum;
    }

    public String getCityId() {
        return cityId;
    }

    public String getContinueRecord() {
        return continueRecord;
    }

    public String getCurrentTimeStageType() {
        return currentTimeStageType;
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

    public String getIsBuyOut() {
        return isBuyOut;
    }

    /**
     * Returns the raw text; use isFreeTrans() for the yes/no reading.
     */
    public String getIsFreeTrans() {
        return isFreeTrans;
    }

    public String getIsNopaking() {
        return isNopaking;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsOvertime() {
        return isOvertime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpSource() {
        return opSource;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getRenewState() {
        return renewState;
    }

    public String getRenewTime() {
        return renewTime;
    }

    public String getStartTimeDf() {
        return startTimeDf;
    }

    public String getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public String getTradePwdStatus() {
        return tradePwdStatus;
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

    public long getUserArrearsOrderCount() {
        return userArrearsOrderCount;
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

    /**
     * Only the exact string "1" yields true; null, "0", " 1", "true" or any other text gives
     * false. Calling equals on the literal means a null field returns false instead of throwing.
     */
    public boolean isFreeTrans() {
        return "1".equals(isFreeTrans);
    }

    /**
     * Setters store their argument as-is, with no trimming or validation.
     */
    public void setBerthNum(String berthNum) {
        this.berthNum = berthNum;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContinueRecord(String continueRecord) {
        this.continueRecord = continueRecord;
    }

    public void setCurrentTimeStageType(String currentTimeStageType) {
        this.currentTimeStageType = currentTimeStageType;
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

    public void setIsBuyOut(String isBuyOut) {
        this.isBuyOut = isBuyOut;
    }

    /**
     * Changes what isFreeTrans() reports: storing "1" makes it true, and anything else makes it
     * false.
     */
    public void setIsFreeTrans(String isFreeTrans) {
        this.isFreeTrans = isFreeTrans;
    }

    public void setIsNopaking(String isNopaking) {
        this.isNopaking = isNopaking;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsOvertime(String isOvertime) {
        this.isOvertime = isOvertime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpSource(String opSource) {
        this.opSource = opSource;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRenewState(String renewState) {
        this.renewState = renewState;
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
    }

    public void setStartTimeDf(String startTimeDf) {
        this.startTimeDf = startTimeDf;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Replaces the token with no check; null or empty is stored unchanged.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setTradePwdStatus(String tradePwdStatus) {
        this.tradePwdStatus = tradePwdStatus;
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

    /**
     * Accepts any long, including negatives, with no range check.
     */
    public void setUserArrearsOrderCount(long userArrearsOrderCount) {
        this.userArrearsOrderCount = userArrearsOrderCount;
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
}
