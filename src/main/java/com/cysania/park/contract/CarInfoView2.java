/*
 * View contract for a car-info form: it reads the plate, VIN and engine numbers and clears them.
 * It enables the query action and sets the text, hint, selection and maximum length of both the
 * VIN and engine number fields.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface CarInfoView2 extends IView {
    String getPlateNum();

    void setQueryEnabled(boolean newEnergy);

    void setVinNo(String engineNo);

    void setEngineSelection(int seatCount);

    void setVinHint(String model);

    void setVinSelection(int carType);

    void setEngineNo(String ownerName);

    void setVinMaxLength(int carColor);

    void setEngineMaxLength(int registerYear);

    String getVinNo();

    void clearNumbers();

    String getEngineNo();

    void setEngineHint(String carBrand);
}
