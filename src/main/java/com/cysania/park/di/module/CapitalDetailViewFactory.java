/*
 * Hands whatever CapitalDetailBinder.getModule() returns to Dagger as a CapitalDetailView. No
 * separate provider is needed because the value comes straight from the binder.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CapitalDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapitalDetailViewFactory implements Factory<CapitalDetailView> {
    private final CapitalDetailBinder module;

    public CapitalDetailViewFactory(CapitalDetailBinder module) {
        this.module = module;
    }

    public static CapitalDetailViewFactory create(CapitalDetailBinder module) {
        return new CapitalDetailViewFactory(module);
    }

    /**
     * A null from getModule() is turned into a NullPointerException here, so a missing view
     * surfaces during injection rather than on first use.
     */
    public static CapitalDetailView provideValue(CapitalDetailBinder module) {
        return Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CapitalDetailView get() {
        return provideValue(module);
    }
}
