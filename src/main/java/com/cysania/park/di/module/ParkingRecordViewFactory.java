/*
 * Supplies a ParkingRecordView from InvoicePageBinder.getComponent(), looked up afresh on each
 * get() call.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingRecordViewFactory implements Factory<ParkingRecordView> {
    private final InvoicePageBinder module;

    public ParkingRecordViewFactory(InvoicePageBinder module) {
        this.module = module;
    }

    public static ParkingRecordViewFactory create(InvoicePageBinder module) {
        return new ParkingRecordViewFactory(module);
    }

    /**
     * getComponent() must return a non-null view, or the check throws NullPointerException with
     * the message. A null module fails earlier, at the call itself.
     */
    public static ParkingRecordView provideParkingRecordView(InvoicePageBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingRecordView get() {
        return provideParkingRecordView(module);
    }
}
