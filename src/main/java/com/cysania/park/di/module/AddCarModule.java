/*
 * Stores a ToggleView for getComponent and returns an AddCarModel unchanged, typed as ReportModel,
 * so callers can depend on the contract instead of the concrete model.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ReportModel;
import com.cysania.park.contract.ToggleView;
import com.cysania.park.mvp.model.AddCarModel;

public class AddCarModule {
    private ToggleView component;

    public AddCarModule(ToggleView component) {
        this.component = component;
    }

    ReportModel asAddCar(AddCarModel model) {
        return model;
    }

    ToggleView getComponent() {
        return component;
    }

}
