/*
 * Dagger module that keeps the PayForOtherView given at construction and serves it. It also binds
 * PayForOtherRecordModel to the PayForOtherModel interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PayForOtherModel;
import com.cysania.park.contract.PayForOtherView;
import com.cysania.park.mvp.model.PayForOtherRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayForOtherRecordModule {
    private PayForOtherView view;

    public PayForOtherRecordModule(PayForOtherView view) {
        this.view = view;
    }

    @Provides
    PayForOtherModel bindPayForOtherRecordApi(PayForOtherRecordModel Model) {
        return Model;
    }

    @Provides
    PayForOtherView getView() {
        return view;
    }

}
