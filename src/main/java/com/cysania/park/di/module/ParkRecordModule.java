/*
 * Stores a ParkRecordView for getComponent and returns a ParkRecordModel as the same object typed
 * ParkRecordModel2, so injection sites receive the contract interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkRecordModel2;
import com.cysania.park.contract.ParkRecordView;
import com.cysania.park.mvp.model.ParkRecordModel;

public class ParkRecordModule {
    private ParkRecordView component;

    public ParkRecordModule(ParkRecordView component) {
        this.component = component;
    }

    ParkRecordModel2 asParkRecord(ParkRecordModel model) {
        return model;
    }

    ParkRecordView getComponent() {
        return component;
    }

}
