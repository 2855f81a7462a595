/*
 * Holds the rent guide text for a parking lot, read through a getter.
 */
package com.cysania.park.mvp.model.entity;

public class ParkingLotRentGuideBean {

    private String content;

    public String getContent() {
        return content;
    }
}
