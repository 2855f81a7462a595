/*
 * Holds the InputView2 given to its constructor, returned by getModule, and exposes a
 * ScanPlateNumInputModel as the ScanOrderDetailModel contract by returning the same instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InputView2;
import com.cysania.park.contract.ScanOrderDetailModel;
import com.cysania.park.mvp.model.ScanPlateNumInputModel;

public class ScanPlateNumInputBinder {

    private InputView2 module;

    public ScanPlateNumInputBinder(InputView2 module) {
        this.module = module;
    }

    ScanOrderDetailModel toScanPlateNumInput(ScanPlateNumInputModel model) {
        return model;
    }

    InputView2 getModule() {
        return this.module;
    }
}
