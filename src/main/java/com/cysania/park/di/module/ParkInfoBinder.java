/*
 * Keeps the ParkInfoView passed at construction and presents a ParkInfoModel as the ParkInfoModel2
 * contract for ParkInfoFactory.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkInfoModel2;
import com.cysania.park.contract.ParkInfoView;
import com.cysania.park.mvp.model.ParkInfoModel;

public class ParkInfoBinder {
    private ParkInfoView component;

    public ParkInfoBinder(ParkInfoView parkInfoView) {
        this.component = parkInfoView;
    }

    /**
     * Null in gives null out.
     */
    ParkInfoModel2 bindParkInfo(ParkInfoModel parkInfoModel) {
        return parkInfoModel;
    }

    ParkInfoView getComponent() {
        return this.component;
    }
}
