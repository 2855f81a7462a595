/*
 * Holds a VehicleLicenseView given at construction and exposes it, together with an AuthCarModel
 * typed as VehicleLicenseModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.VehicleLicenseModel;
import com.cysania.park.contract.VehicleLicenseView;
import com.cysania.park.mvp.model.AuthCarModel;

public class AuthCarModule {
    private VehicleLicenseView viewInterface;

    public AuthCarModule(VehicleLicenseView viewInterface) {
        this.viewInterface = viewInterface;
    }

    /**
     * Returns its argument unchanged; VehicleLicenseModelFactory wraps this with a null check.
     */
    VehicleLicenseModel bindAuthCar(AuthCarModel authCarModel){
        return authCarModel;
    }

    VehicleLicenseView getView(){
        return this.viewInterface;
    }

}
