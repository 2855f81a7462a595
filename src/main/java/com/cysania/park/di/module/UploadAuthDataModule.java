/*
 * Keeps a ParkingDetailView for injection and binds UploadAuthDataModel to the CarModel contract
 * by returning the argument unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel;
import com.cysania.park.contract.ParkingDetailView;
import com.cysania.park.mvp.model.UploadAuthDataModel;

public class UploadAuthDataModule {
    private ParkingDetailView component;

    public UploadAuthDataModule(ParkingDetailView component) {
        this.component = component;
    }

    CarModel provideUploadAuthData(UploadAuthDataModel model) {
        return model;
    }

    ParkingDetailView getComponent() {
        return component;
    }

}
