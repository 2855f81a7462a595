/*
 * Supplies a ParkingOrderListView taken from ArrearageListBinder.getComponent(). get() repeats
 * that lookup each time and keeps nothing between calls.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingOrderListViewFactory implements Factory<ParkingOrderListView> {
    private final ArrearageListBinder module;

    public ParkingOrderListViewFactory(ArrearageListBinder module) {
        this.module = module;
    }

    public static ParkingOrderListViewFactory create(ArrearageListBinder module) {
        return new ParkingOrderListViewFactory(module);
    }

    /**
     * A null component is not passed on: the check throws NullPointerException with the message. A
     * null module fails earlier, at the getComponent() call.
     */
    public static ParkingOrderListView provideParkingOrderListView(ArrearageListBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingOrderListView get() {
        return provideParkingOrderListView(module);
    }
}
