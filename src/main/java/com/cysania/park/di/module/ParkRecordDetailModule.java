/*
 * Nothing here creates objects: each method returns exactly the reference it was given, or the one
 * stored at construction.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.RecordDetailsModel;
import com.cysania.park.contract.RecordDetailsView2;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.ParkRecordDetailModel;

/**
 * Holds the RecordDetailsView2 and binds the record detail and appeal models to their contracts.
 */
public class ParkRecordDetailModule {
    /**
     * Never reassigned after construction, so getComponent() returns the constructor argument,
     * null included.
     */
    private RecordDetailsView2 component;

    public ParkRecordDetailModule(RecordDetailsView2 component) {
        this.component = component;
    }

    /**
     * Returns the same object typed as its contract, not a wrapper; this compiles only because
     * ParkRecordDetailModel is assignable to RecordDetailsModel.
     */
    RecordDetailsModel adaptParkRecordDetail(ParkRecordDetailModel model) {
        return model;
    }

    AppealModel2 adaptAppeal(AppealModel model) {
        return model;
    }

    RecordDetailsView2 getComponent() {
        return component;
    }
}
