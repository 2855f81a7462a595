/*
 * Holds a ParkRecordListView given at construction and exposes it, together with an InParkingModel
 * typed as ParkRecordPageModel, the binding ParkRecordPageFactory wraps.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkRecordListView;
import com.cysania.park.contract.ParkRecordPageModel;
import com.cysania.park.mvp.model.InParkingModel;

public class InParkingModule {
    private ParkRecordListView view;

    public InParkingModule(ParkRecordListView view) {
        this.view = view;
    }

    ParkRecordPageModel bindInParking(InParkingModel model){
        return model;
    }

    ParkRecordListView getView(){
        return this.view;
    }
}
