/*
 * Holds a PoiSearchView, returns SearchParkingModel unchanged as PaymentModel, and builds
 * permission helpers from the view's host router; ParkingRxPermissionsFactory calls
 * providePermissions.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PaymentModel;
import com.cysania.park.contract.PoiSearchView;
import com.cysania.park.mvp.model.SearchParkingModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SearchParkingModule {

    private PoiSearchView view;

    public SearchParkingModule(PoiSearchView view) {
        this.view = view;
    }

    PaymentModel bindSearchParking(SearchParkingModel model){
        return model;
    }

    PoiSearchView getView(){
        return view;
    }

    /**
     * Each call builds a fresh RxPermissions from the view's current host router.
     */
    RxPermissions providePermissions(){
        return new RxPermissions(view.getHostRouter());
    }
}
