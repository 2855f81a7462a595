/*
 * Holds a ParkingMapView and maps four concrete models to contract interfaces, with each bind
 * method returning its argument unchanged. provideRxPermissions builds a new RxPermissions from
 * the view's map helper on every call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CollectionModel;
import com.cysania.park.contract.InvoiceModel3;
import com.cysania.park.contract.ParkingMapView;
import com.cysania.park.contract.PromotionModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.MyMarkListModel;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.ParkingLotDetailModel;
import com.cysania.park.mvp.model.RecommendationModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class NearModule2 {

    /**
     * Set only in the constructor; getComponent and provideRxPermissions both read it.
     */
    private ParkingMapView component;

    public NearModule2(ParkingMapView component) {
        this.component = component;
    }

    RoadBerthModel bindNearModel(NearModel model) {
        return model;
    }

    PromotionModel bindRecommendationModel(RecommendationModel model) {
        return model;
    }

    CollectionModel bindMyMarkListModel(MyMarkListModel model) {
        return model;
    }

    InvoiceModel3 bindParkingLotDetailModel(ParkingLotDetailModel model) {
        return model;
    }

    ParkingMapView getComponent() {
        return component;
    }

    RxPermissions provideRxPermissions() {
        // The map helper is passed straight to the RxPermissions constructor without a cast, so
        // its declared type must match a constructor the compiler accepts.
        return new RxPermissions(component.getMapHelper());
    }
}
