/*
 * Supplies a ParkInfoView from ParkInfoBinder.getComponent() on every get() call. The static
 * method can be used without an instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkInfoViewFactory implements Factory<ParkInfoView> {
    private final ParkInfoBinder module;

    public ParkInfoViewFactory(ParkInfoBinder module) {
        this.module = module;
    }

    public static ParkInfoViewFactory create(ParkInfoBinder module) {
        return new ParkInfoViewFactory(module);
    }

    /**
     * The view is checked before it is returned: null leads to NullPointerException carrying the
     * message.
     */
    public static ParkInfoView provideParkInfoView(ParkInfoBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkInfoView get() {
        return provideParkInfoView(module);
    }
}
