/*
 * Holds a ScanOrderDetailView and exposes ScanPlateNumInputModel and ScanPayDetailModel under
 * their contract interfaces, returning each argument unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MessageModel4;
import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.contract.ScanOrderDetailView;
import com.cysania.park.mvp.model.ScanPayDetailModel;
import com.cysania.park.mvp.model.ScanPlateNumInputModel;

public class ScanModule {

    /**
     * Set only in the constructor and returned as is by getComponent.
     */
    private ScanOrderDetailView component;

    public ScanModule(ScanOrderDetailView component) {
        this.component = component;
    }

    ScanOrderDetailModel bindScanPlateNumInputModel(ScanPlateNumInputModel model) {
        return model;
    }

    MessageModel4 bindScanPayDetailModel(ScanPayDetailModel model) {
        return model;
    }

    ScanOrderDetailView getComponent() {
        return component;
    }

}
