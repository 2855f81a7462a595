/*
 * Wraps a list of SystemParam entries with a timestamp string. getPageList returns the stored list
 * itself, null until set, so changes made through it affect this bean.
 */
package com.cysania.park.mvp.model.entity;

import java.util.List;

public class SystemTemplateBean {
    private List<SystemParam>   pageList;
    private String          timestamp;

    public List<SystemParam> getPageList() {
        return pageList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setPageList(List<SystemParam> pageList) {
        this.pageList = pageList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
