/*
 * Holds an appeal status as a String, exposed only through its getter.
 */
package com.cysania.park.mvp.model.entity;

public class AppealStatusBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
