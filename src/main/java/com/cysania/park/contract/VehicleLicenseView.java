/*
 * View contract for license recognition: show the recognized license info and plate number, or a
 * recognition failure.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.VehicleLicenseInfo;
import com.jess.arms.mvp.IView;

public interface VehicleLicenseView extends IView {
    void showRecognizeFailed();

    void showPlateNumber(String mPlateNumber);

    void showVehicleLicense(VehicleLicenseInfo mRequestBuilder);
}
