/*
 * Dagger module that holds a ParkingLotListView and serves it. It also binds SelectParkingLotModel
 * to the ParkingLotListModel type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotListModel;
import com.cysania.park.contract.ParkingLotListView;
import com.cysania.park.mvp.model.SelectParkingLotModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectParkingLotModule {
    private ParkingLotListView view;

    public SelectParkingLotModule(ParkingLotListView view) {
        this.view = view;
    }

    @Provides
    ParkingLotListModel bindSelectParkingLotApi(SelectParkingLotModel Model) {
        return Model;
    }

    @Provides
    ParkingLotListView getView() {
        return view;
    }
}
