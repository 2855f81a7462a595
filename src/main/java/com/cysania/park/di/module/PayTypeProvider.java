/*
 * Supplies a SwitchView from FreePayModule.getComponent(). FreePayProvider uses the same module
 * type for the DefaultCarModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.SwitchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayTypeProvider implements Factory<SwitchView> {
    private final FreePayModule module;

    public PayTypeProvider(FreePayModule module) {
        this.module = module;
    }

    public static PayTypeProvider create(FreePayModule module) {
        return new PayTypeProvider(module);
    }

    /**
     * A null component fails here with NullPointerException rather than reaching the injection
     * site.
     */
    public static SwitchView providePayType(FreePayModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SwitchView get() {
        return providePayType(module);
    }
}
