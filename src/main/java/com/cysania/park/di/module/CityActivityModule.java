package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingRecordModel2;
import com.cysania.park.contract.TrafficModel;
import com.cysania.park.mvp.model.SelectCityModel;

/**
 * Module of the city choice screen: holds its view and binds SelectCityModel as TrafficModel.
 */
public class CityActivityModule {
    private ParkingRecordModel2 view;

    public CityActivityModule(ParkingRecordModel2 view) {
        this.view = view;
    }

    TrafficModel adaptSelectCity(SelectCityModel model) {
        return model;
    }

    ParkingRecordModel2 getDelegate() {
        return view;
    }
}
