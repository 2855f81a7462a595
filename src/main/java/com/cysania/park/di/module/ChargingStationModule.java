/*
 * Holds a PoiSearchView3 given at construction and exposes it. It also offers a
 * ChargingStationModel typed as BalanceModel and an RxPermissions tied to the view's base
 * activity.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BalanceModel;
import com.cysania.park.contract.PoiSearchView3;
import com.cysania.park.mvp.model.ChargingStationModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ChargingStationModule {
    private PoiSearchView3 view;

    public ChargingStationModule(PoiSearchView3 view) {
        this.view = view;
    }

    BalanceModel bindChargingStation(ChargingStationModel model){
        return model;
    }

    PoiSearchView3 getView(){
        return this.view;
    }

    /**
     * Builds a fresh RxPermissions on each call from view.getBaseActivity().
     */
    RxPermissions provideRxPermissions(){
        return new RxPermissions(view.getBaseActivity());
    }

}
