/*
 * Dagger module that keeps the FilterView passed to its constructor and serves it back. It also
 * binds AddInvoiceTitleModel to the ParkingOrderSubmitModel type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FilterView;
import com.cysania.park.contract.ParkingOrderSubmitModel;
import com.cysania.park.mvp.model.AddInvoiceTitleModel;

import dagger.Module;
import dagger.Provides;

/**
 * 添加发票抬头
 */

@Module
public class AddInvoiceTitleModule {
    private FilterView view;

    public AddInvoiceTitleModule(FilterView view) {
        this.view = view;
    }

    @Provides
    ParkingOrderSubmitModel bindAddInvoiceTitleApi(AddInvoiceTitleModel Model) {
        return Model;
    }

    @Provides
    FilterView getView() {
        return view;
    }

}
