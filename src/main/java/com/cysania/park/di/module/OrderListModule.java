/*
 * Holds an AppointmentOrderListView given at construction and exposes it, together with two list
 * models typed as contract interfaces.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AccountModel2;
import com.cysania.park.contract.AppointmentOrderListModel2;
import com.cysania.park.contract.AppointmentOrderListView;
import com.cysania.park.mvp.model.AppointmentOrderListModel;
import com.cysania.park.mvp.model.MyParkingLotOrderListModel;

public class OrderListModule {

    private AppointmentOrderListView view;

    public OrderListModule(AppointmentOrderListView view) {
        this.view = view;
    }

    /**
     * Returns its argument unchanged; MyParkingLotOrderListModel must implement AccountModel2 for
     * this to compile.
     */
    AccountModel2 bindMyParkingLotOrderList(MyParkingLotOrderListModel model){
        return model;
    }

    AppointmentOrderListView getView(){
        return this.view;
    }

    AppointmentOrderListModel2 bindAppointmentOrderList(AppointmentOrderListModel model){
        return model;
    }
}
