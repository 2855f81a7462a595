/*
 * Dagger factory that yields a ParkRecordView through ParkRecordModule.getComponent. get calls the
 * static provideParkRecordView, and create wraps the module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkRecordView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkRecordViewFactory implements Factory<ParkRecordView> {
    private final ParkRecordModule module;

    public ParkRecordViewFactory(ParkRecordModule module) {
        this.module = module;
    }

    @Override
    public ParkRecordView get() {
        return provideParkRecordView(module);
    }

    public static ParkRecordViewFactory create(ParkRecordModule module) {
        return new ParkRecordViewFactory(module);
    }

    public static ParkRecordView provideParkRecordView(ParkRecordModule instance) {
        // If getComponent returns null, this throws NullPointerException with the given message
        // rather than injecting null.
        return Preconditions.checkNotNull(
                instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
