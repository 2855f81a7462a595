/*
 * Holds a ParkingOrderPageView and maps concrete models to contract interfaces: each bind method
 * returns its argument unchanged, typed as the interface the model implements, so callers depend
 * only on the contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel2;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.contract.ParkingOrderPageView;
import com.cysania.park.contract.PoiSearchModel;
import com.cysania.park.contract.ReportModel;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.ArrearageListModel;
import com.cysania.park.mvp.model.CarListModel;
import com.cysania.park.mvp.model.UnApplyArrearageModel;

public class ArrearageModule {

    /**
     * Set once in the constructor and handed back by getComponent; nothing here checks it for
     * null.
     */
    private ParkingOrderPageView component;

    public ArrearageModule(ParkingOrderPageView component) {
        this.component = component;
    }

    /**
     * Returns the same instance; no copy or wrapper is made.
     */
    ParkingOrderModel bindArrearageListModel(ArrearageListModel model) {
        return model;
    }

    PoiSearchModel bindUnApplyArrearageModel(UnApplyArrearageModel model) {
        return model;
    }

    ParkingOrderPageView getComponent() {
        return component;
    }

    ReportModel bindAddCarModel(AddCarModel model) {
        return model;
    }

    CarModel2 bindCarListModel(CarListModel model) {
        return model;
    }

}
