/*
 * Carries one selected plate number in a public final field.
 */
package com.cysania.park.mvp.model.entity.event;

public class SelectePlateNumEvent {

    public final String selectedPlateNum;

    public SelectePlateNumEvent(String selectedPlateNum) {
        this.selectedPlateNum = selectedPlateNum;
    }
}
