/*
 * Holds one message record with its content, times, status and receiver. It also carries an
 * isExtend boolean with its own accessors.
 */
package com.cysania.park.mvp.model.entity;

public class MessageBean {

    private String content;
    /**
     * createTime is a long, while sendTime below is a String. The two times need different
     * handling when shown or compared.
     */
    private long createTime;
    private String fileUrl;
    private String id;
    private String noticeStatus;
    private String receiverId;
    private String sendTime;
    private String userType;

    /**
     * Defaults to false. Following the JavaBean boolean convention, its accessors are isExtend()
     * and setExtend().
     */
    private boolean isExtend;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    public String getNoticeStatus() {
        return noticeStatus;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getUserType() {
        return userType;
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

    /**
     * The parameter is named extend, so the assignment targets the field without needing this.
     */
    public void setExtend(boolean extend) {
        isExtend = extend;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoticeStatus(String noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
