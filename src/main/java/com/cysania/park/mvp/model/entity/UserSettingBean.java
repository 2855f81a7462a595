/*
 * Pairs a setting type with its status, both held as strings with no validation and no default
 * other than null.
 */
package com.cysania.park.mvp.model.entity;

public class UserSettingBean {
    private String settingStatus;
    private String type;

    public String getSettingStatus() {
        return settingStatus;
    }

    public String getType() {
        return type;
    }

    public void setSettingStatus(String settingStatus) {
        this.settingStatus = settingStatus;
    }

    public void setType(String type) {
        this.type = type;
    }
}
