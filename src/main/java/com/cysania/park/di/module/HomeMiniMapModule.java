/*
 * Keeps a MapView2 for injection and presents HomeMiniMapModel under the CarModel3 contract by
 * returning the same object.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarModel3;
import com.cysania.park.contract.MapView2;
import com.cysania.park.mvp.model.HomeMiniMapModel;

public class HomeMiniMapModule {
    private MapView2 component;

    public HomeMiniMapModule(MapView2 component) {
        this.component = component;
    }

    CarModel3 provideHomeMiniMap(HomeMiniMapModel model) {
        return model;
    }

    MapView2 getComponent() {
        return component;
    }

}
