/*
 * Keeps the ParkingOrderListView passed to its constructor and presents an ArrearageListModel as
 * the ParkingOrderModel contract.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderListView;
import com.cysania.park.contract.ParkingOrderModel;
import com.cysania.park.mvp.model.ArrearageListModel;

public class ArrearageListBinder {
    private ParkingOrderListView component;

    public ArrearageListBinder(ParkingOrderListView parkingOrderListView) {
        this.component = parkingOrderListView;
    }

    /**
     * A plain upcast with no wrapping; a null argument comes back as null and is then rejected by
     * ArrearageListFactory.
     */
    ParkingOrderModel bindArrearageList(ArrearageListModel arrearageListModel) {
        return arrearageListModel;
    }

    ParkingOrderListView getComponent() {
        return this.component;
    }
}
