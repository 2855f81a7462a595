/*
 * Dagger module that stores the AppointmentOrderListView2 given at construction and provides it.
 * It also exposes AppointmentOrderListModel under the AppointmentOrderListModel2 interface.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.contract.AppointmentOrderListView2;
import com.cysania.park.mvp.model.AppointmentOrderListModel;

import dagger.Module;
import dagger.Provides;

/**
 * 预约订单列表
 */

@Module
public class AppointmentOrderListModule {
    private AppointmentOrderListView2 view;

    public AppointmentOrderListModule(AppointmentOrderListView2 view) {
        this.view = view;
    }

    @Provides
    AppointmentOrderListModel2 bindAppointmentOrderListModelApi(AppointmentOrderListModel Model) {
        return Model;
    }

    @Provides
    AppointmentOrderListView2 getView() {
        return view;
    }

}
