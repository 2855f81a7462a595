/*
 * Supplies a ProveImageView by calling MonthCardApplyModule.getView on every get.
 * MonthCardApplyFactory binds its model through the same module class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ProveImageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeeFactory implements Factory<ProveImageView> {
    private final MonthCardApplyModule module;

    public FeeFactory(MonthCardApplyModule module) {
        this.module = module;
    }

    public static FeeFactory create(MonthCardApplyModule module) {
        return new FeeFactory(module);
    }

    public static ProveImageView proxyGetView(MonthCardApplyModule module) {
        // A null view is reported as a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProveImageView get() {
        return proxyGetView(this.module);
    }
}
