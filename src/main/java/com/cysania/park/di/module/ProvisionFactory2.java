/*
 * Supplies a ParkingDetailView by asking the UploadAuthDataModule for getComponent each time get
 * runs; the same module type also backs UploadAuthFactory.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingDetailView;

public final class ProvisionFactory2 implements dagger.internal.Factory<ParkingDetailView> {
    private final UploadAuthDataModule module;

    public ProvisionFactory2(UploadAuthDataModule module) {
        this.module = module;
    }

    public static ProvisionFactory2 create(UploadAuthDataModule module) {
        return new ProvisionFactory2(module);
    }

    /**
     * Passes getComponent's result through checkNotNull, so a null becomes a NullPointerException
     * with this message rather than an injected null.
     */
    public static ParkingDetailView proxyProvideValue(UploadAuthDataModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingDetailView get() {
        return proxyProvideValue(module);
    }
}
