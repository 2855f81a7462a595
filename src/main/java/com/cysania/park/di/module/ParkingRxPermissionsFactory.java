/*
 * Supplies RxPermissions from SearchParkingModule.providePermissions, which builds a new instance
 * around the view's host router each time, so each get call yields a fresh object.
 */
package com.cysania.park.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ParkingRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
    private final SearchParkingModule module;

    public ParkingRxPermissionsFactory(SearchParkingModule module) {
        this.module = module;
    }

    public static ParkingRxPermissionsFactory create(SearchParkingModule module) {
        return new ParkingRxPermissionsFactory(module);
    }

    /**
     * Null from providePermissions becomes a NullPointerException with this message.
     */
    public static RxPermissions proxyProvidePermissions(SearchParkingModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.providePermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return proxyProvidePermissions(module);
    }
}
