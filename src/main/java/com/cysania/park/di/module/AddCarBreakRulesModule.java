/*
 * Keeps the PlateNumStatusView given to the constructor for getComponent. Two pass-through methods
 * return AddCarModel as ReportModel and BreakRulesListModel as PlateNumStatusModel; nothing is
 * converted, and the same object comes back.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateNumStatusModel;
import com.cysania.park.contract.PlateNumStatusView;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.BreakRulesListModel;

public class AddCarBreakRulesModule {
    private PlateNumStatusView component;

    public AddCarBreakRulesModule(PlateNumStatusView component) {
        this.component = component;
    }

    ReportModel asAddCar(AddCarModel model) {
        return model;
    }

    PlateNumStatusModel asBreakRulesList(BreakRulesListModel model) {
        return model;
    }

    PlateNumStatusView getComponent() {
        return component;
    }

}
