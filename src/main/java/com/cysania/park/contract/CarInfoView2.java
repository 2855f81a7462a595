package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

/**
 * Seat count, car type, color and register year are ints; plate, VIN and register date come back
 * as Strings.
 */
public interface CarInfoView2 extends IView {
    String getCarPlate();

    void setNewEnergy(boolean newEnergy);

    void setEngineNo(String engineNo);

    void setSeatCount(int seatCount);

    void setModel(String model);

    void setCarType(int carType);

    void setOwnerName(String ownerName);

    void setCarColor(int carColor);

    void setRegisterYear(int registerYear);

    String getVin();

    void clearCarForm();

    String getRegisterDate();

    void setCarBrand(String carBrand);
}
