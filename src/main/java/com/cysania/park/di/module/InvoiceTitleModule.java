/*
 * Dagger module that stores one InvoiceTitleView3 and provides it. It also binds two models to two
 * types: InvoiceTitleListModel to InvoiceTitleModel2, and ChooseInvoiceTitleModel to VehicleModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView3;
import com.cysania.park.contract.VehicleModel;
import com.cysania.park.mvp.model.ChooseInvoiceTitleModel;
import com.cysania.park.mvp.model.InvoiceTitleListModel;

import dagger.Module;
import dagger.Provides;

/**
 * 发票抬頭
 */

@Module
public class InvoiceTitleModule {
    private InvoiceTitleView3 view;

    public InvoiceTitleModule(InvoiceTitleView3 view) {
        this.view = view;
    }

    @Provides
    InvoiceTitleModel2 bindInvoiceTitleListApi(InvoiceTitleListModel Model) {
        return Model;
    }
    @Provides
    VehicleModel bindChooseInvoiceTitleApi(ChooseInvoiceTitleModel Model) {
        return Model;
    }

    @Provides
    InvoiceTitleView3 getView() {
        return view;
    }

}
