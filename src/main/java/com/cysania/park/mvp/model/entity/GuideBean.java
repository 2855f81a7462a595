/*
 * Carries one text entry with its title, content, author and timing fields. All sixteen fields are
 * Strings with plain getters and setters, and nothing here enforces a format or range.
 */
package com.cysania.park.mvp.model.entity;

public class GuideBean {

    private String content;
    private String createId;
    /**
     * Times are stored as text. Any sorting or date math needs parsing first, and the parse must
     * handle null or malformed values.
     */
    private String createTime;
    /**
     * The id is a String, so comparing two records must use equals, not ==.
     */
    private String id;
    /**
     * A String flag rather than a boolean. Callers decide which text means "on", and null is
     * possible when the field is absent.
     */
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
    /**
     * Held as a String. Adding to it or showing it as a number needs Integer.parseInt or similar,
     * which throws on null-free non-numeric text such as "".
     */
    private String viewCount;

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
}
