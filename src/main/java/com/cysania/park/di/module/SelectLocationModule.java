/*
 * Stores a PoiSearchView2 for getComponent and returns a SelectLocationModel unchanged as
 * CapitalModel; ProvideSelectLocationFactory uses that method to supply its CapitalModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CapitalModel;
import com.cysania.park.contract.PoiSearchView2;
import com.cysania.park.mvp.model.SelectLocationModel;

public class SelectLocationModule {
    private PoiSearchView2 component;

    public SelectLocationModule(PoiSearchView2 component) {
        this.component = component;
    }

    CapitalModel asSelectLocation(SelectLocationModel model) {
        return model;
    }

    PoiSearchView2 getComponent() {
        return component;
    }

}
