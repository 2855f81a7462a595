/*
 * Holds one feedback item in a single shape that covers both what is sent and what comes back. It
 * has content, phone, ids, paging counts and operator data, plus reply fields such as the reply
 * text, the reply status and a read flag. Times appear both as long values and as a preformatted
 * string, and nothing here converts one into the other. An extra boolean, isExtend, sits alongside
 * the data.
 */
package com.cysania.park.mvp.model.entity;

public class FeedbackBean {

    private String content;
    private String currentUserId;
    private String id;
    private String imei;
    /**
     * maxResults and reqPageNum are ints that default to 0 when never set, so readers must decide
     * whether 0 means unset or a real value.
     */
    private int maxResults;
    private String opSource;
    /**
     * Kept as a number, a long, while most fields here are text.
     */
    private long operateTime;
    private String operatorId;
    private String phone;
    private int reqPageNum;
    private String source;
    private String sourceType;
    private String userId;
    /**
     * version and versions are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String version;
    private String versions;

    /**
     * createTime and createTimeStr are set independently, so changing the long does not update the
     * string.
     */
    private long createTime;
    private String createTimeStr;
    private String reply;
    private String replyStatus;
    /**
     * isRead and isDispay are strings rather than booleans, so checks on them compare text.
     */
    private String isRead;
    private String isDispay;
    /**
     * Defaults to false; setExtend and isExtend are its only accessors.
     */
    private boolean isExtend;

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored long as-is, which is 0 when it was never set.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getIsDispay() {
        return isDispay;
    }

    public String getIsRead() {
        return isRead;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public String getOpSource() {
        return opSource;
    }

    public long getOperateTime() {
        return operateTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPhone() {
        return phone;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyStatus() {
        return replyStatus;
    }

    public int getReqPageNum() {
        return reqPageNum;
    }

    public String getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public String getVersions() {
        return versions;
    }

    public boolean isExtend() {
        return isExtend;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsDispay(String isDispay) {
        this.isDispay = isDispay;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public void setOpSource(String opSource) {
        this.opSource = opSource;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyStatus(String replyStatus) {
        this.replyStatus = replyStatus;
    }

    public void setReqPageNum(int reqPageNum) {
        this.reqPageNum = reqPageNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }
}
