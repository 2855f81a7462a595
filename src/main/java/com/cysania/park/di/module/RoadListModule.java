/*
 * Dagger module that stores a LocationView and provides it. It also binds two models: NearModel as
 * RoadBerthModel, and RoadListModel as ReservationModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.LocationView;
import com.cysania.park.contract.ReservationModel;
import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.mvp.model.NearModel;
import com.cysania.park.mvp.model.RoadListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RoadListModule {
    private LocationView view;

    public RoadListModule(LocationView view) {
        this.view = view;
    }

    @Provides
    RoadBerthModel bindNearApi(NearModel Model) {
        return Model;
    }
    @Provides
    ReservationModel bindRoadListApi(RoadListModel Model) {
        return Model;
    }

    @Provides
    LocationView getView() {
        return view;
    }

}
