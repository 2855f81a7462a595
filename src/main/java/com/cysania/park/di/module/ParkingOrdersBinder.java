/*
 * Stores the EmptyStateView passed at construction and upcasts a ParkingOrdersModel to the
 * ParkingRecordModel contract.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.EmptyStateView;
import com.cysania.park.contract.ParkingRecordModel;
import com.cysania.park.mvp.model.ParkingOrdersModel;

public class ParkingOrdersBinder {
    private EmptyStateView component;

    public ParkingOrdersBinder(EmptyStateView emptyStateView) {
        this.component = emptyStateView;
    }

    /**
     * Returns the same object, so null passes through.
     */
    ParkingRecordModel bindParkingOrders(ParkingOrdersModel parkingOrdersModel) {
        return parkingOrdersModel;
    }

    EmptyStateView getComponent() {
        return this.component;
    }
}
