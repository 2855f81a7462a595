/*
 * Holds a CapitalDetailView handed in at construction, returned by getModule, and offers one model
 * conversion.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CapitalDetailModel2;
import com.cysania.park.contract.CapitalDetailView;
import com.cysania.park.mvp.model.CapitalDetailModel;

/**
 * 资金明细
 */

public class CapitalDetailBinder {

    private CapitalDetailView module;

    public CapitalDetailBinder(CapitalDetailView module) {
        this.module = module;
    }

    /**
     * Returns the same instance unchanged; only its static type widens to CapitalDetailModel2.
     */
    CapitalDetailModel2 toCapitalDetail(CapitalDetailModel model) {
        return model;
    }

    CapitalDetailView getModule() {
        return this.module;
    }
}
