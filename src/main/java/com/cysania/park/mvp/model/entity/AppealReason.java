/*
 * Appeal reason holding a display name and its data value; fields exposed only through getters.
 */
package com.cysania.park.mvp.model.entity;

public class AppealReason {

    private String name;
    private String dataValue;

    public String getName() {
        return name;
    }

    public String getDataValue() {
        return dataValue;
    }
}
