/*
 * Holds a ProfileView for injection and exposes MapDownLoadModel under the HistoryModel contract
 * as the same object passed in.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.HistoryModel;
import com.cysania.park.contract.ProfileView;
import com.cysania.park.mvp.model.MapDownLoadModel;

public class MapDownLoadModule {
    private ProfileView component;

    public MapDownLoadModule(ProfileView component) {
        this.component = component;
    }

    HistoryModel provideMapDownLoad(MapDownLoadModel model) {
        return model;
    }

    ProfileView getComponent() {
        return component;
    }

}
