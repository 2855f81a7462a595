/*
 * Dagger module that stores a RoadMapView and serves it. It also binds NearModel to the
 * RoadBerthModel type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.RoadBerthModel;
import com.cysania.park.contract.RoadMapView;
import com.cysania.park.mvp.model.NearModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NearModule {
    private RoadMapView view;

    public NearModule(RoadMapView view) {
        this.view = view;
    }

    @Provides
    RoadBerthModel bindNearApi(NearModel Model) {
        return Model;
    }

    @Provides
    RoadMapView getView() {
        return view;
    }

}
