/*
 * Supplies a SelectedCardView taken from NoSensePayTypeModule.getComponent(); no model or other
 * dependency is involved.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SelectedCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingRecordProvider implements Factory<SelectedCardView> {
    private final NoSensePayTypeModule module;

    public ParkingRecordProvider(NoSensePayTypeModule module) {
        this.module = module;
    }

    public static ParkingRecordProvider create(NoSensePayTypeModule module) {
        return new ParkingRecordProvider(module);
    }

    /**
     * Fails fast with NullPointerException carrying the message when getComponent returns null.
     * Otherwise the value is returned unchanged on each call.
     */
    public static SelectedCardView provideParkingRecord(NoSensePayTypeModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SelectedCardView get() {
        return provideParkingRecord(module);
    }
}
