/*
 * Holds one hasArrearage string, fixed at construction and never changed afterwards.
 */
package com.cysania.park.mvp.model.entity.event;

public class ArrearageChangeEvent {

    private final String hasArrearage;

    public ArrearageChangeEvent(String hasArrearage) {
        this.hasArrearage = hasArrearage;
    }
}
