/*
 * Holds three string values, carId, isBindCar and isCertified, behind plain getters and setters.
 * The two flag-like fields stay text, so callers must compare the strings themselves.
 */
package com.cysania.park.mvp.model.entity;

public class PlateNumStatusInfo {
    private String carId;
    private String isBindCar;
    private String isCertified;

    public String getCarId() {
        return carId;
    }

    public String getIsBindCar() {
        return isBindCar;
    }

    public String getIsCertified() {
        return isCertified;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setIsBindCar(String isBindCar) {
        this.isBindCar = isBindCar;
    }

    public void setIsCertified(String isCertified) {
        this.isCertified = isCertified;
    }
}
