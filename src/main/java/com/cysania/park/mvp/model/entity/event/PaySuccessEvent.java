/*
 * Carries a plate number and a needShowAddCar flag, both fixed once built.
 */
package com.cysania.park.mvp.model.entity.event;

public class PaySuccessEvent {

    private String unBindPlateNumber;
    private boolean needShowAddCar;

    /**
     * Leaves unBindPlateNumber null and needShowAddCar false, for receivers that need neither
     * value.
     */
    public PaySuccessEvent() {
    }

    public PaySuccessEvent(String unBindPlateNumber, boolean needShowAddCar) {
        this.unBindPlateNumber = unBindPlateNumber;
        this.needShowAddCar = needShowAddCar;
    }

    public String getUnBindPlateNumber() {
        return unBindPlateNumber;
    }

    public boolean isNeedShowAddCar() {
        return needShowAddCar;
    }
}
