/*
 * Supplies an EmptyStateView taken from ParkingOrdersBinder.getComponent() on every get() call,
 * without caching it.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.EmptyStateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStateViewFactory implements Factory<EmptyStateView> {
    private final ParkingOrdersBinder module;

    public EmptyStateViewFactory(ParkingOrdersBinder module) {
        this.module = module;
    }

    public static EmptyStateViewFactory create(ParkingOrdersBinder module) {
        return new EmptyStateViewFactory(module);
    }

    /**
     * A null module fails at the getComponent() call. A null component fails the check with
     * NullPointerException carrying the message.
     */
    public static EmptyStateView provideEmptyStateView(ParkingOrdersBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyStateView get() {
        return provideEmptyStateView(module);
    }
}
